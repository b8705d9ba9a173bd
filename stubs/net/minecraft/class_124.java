// Stand-in for Minecraft's Formatting: YELLOW, written as the section sign and its code.
package net.minecraft;

public enum class_124 {
	field_1054;

	@Override
	public String toString() {
		return "\u00a7e";
	}
}
