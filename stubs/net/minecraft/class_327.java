// Stand-in for Minecraft's TextRenderer: every glyph is 6 pixels wide, formatting codes none.
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		return 6 * text.replaceAll("\u00a7.", "").length();
	}
}
