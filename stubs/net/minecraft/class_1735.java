// Stand-in for Minecraft's Slot: a stack at a place, maybe with a background sprite.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_1735 {
	public final int field_7873;
	public final int field_7872;
	private final class_1799 stack;
	private final Pair<class_2960, class_2960> background;

	public class_1735(int x, int y, class_1799 stack, Pair<class_2960, class_2960> background) {
		this.field_7873 = x;
		this.field_7872 = y;
		this.stack = stack;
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

	/**
	 * Always capped at 99 here, while Minecraft asks the slot's inventory for its per-stack cap.
	 */
	public int method_7676(class_1799 stack) {
		// 99 is a container's own cap.
		return Math.min(99, stack.method_7914());
	}
}
