// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
	protected class_310 field_22787;

	/**
	 * The title is dropped here; Minecraft's Screen keeps it.
	 */
	protected class_437(class_2561 title) {
	}
}
