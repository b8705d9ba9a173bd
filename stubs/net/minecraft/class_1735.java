// Stand-in for Minecraft's Slot: a stack at a place, with a cap and maybe a background sprite.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_1735 {
	public final int field_7873;
	public final int field_7872;
	private final class_1799 stack;
	private final int cap;
	private final Pair<class_2960, class_2960> background;

	public class_1735(int x, int y, class_1799 stack, int cap, Pair<class_2960, class_2960> background) {
		this.field_7873 = x;
		this.field_7872 = y;
		this.stack = stack;
		this.cap = cap;
		this.background = background;
	}

	public class_1799 method_7677() {
		return this.stack;
	}

	public boolean method_7682() {
		return true;
	}

	public Pair<class_2960, class_2960> method_7679() {
		return this.background;
	}

	public int method_7676(class_1799 stack) {
		return Math.min(this.cap, stack.method_7914());
	}
}
