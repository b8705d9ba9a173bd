// Stand-in for Minecraft's DrawContext: records each call with its depth (z) instead of drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();
	private final class_4587 matrices = new class_4587();

	public class_4587 method_51448() {
		return this.matrices;
	}

	/**
	 * Returns nothing here, whereas Minecraft's drawText returns the x after the text.
	 */
	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		this.record("text " + text + " " + x + "," + y + " " + Integer.toHexString(color) + (shadow ? " shadow" : ""), 0);
	}

	public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) {
		this.record("sprite " + sprite.atlas().id() + " " + sprite.id().id() + " " + x + "," + y + " " + width + "x" + height, z);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		this.record("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(color), 0);
	}

	private void record(String what, int z) {
		this.drawn.add(what + " z" + (int) (this.matrices.z + z));
	}
}
