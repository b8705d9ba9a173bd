// Stand-in for Minecraft's HandledScreen, the target of HandledScreenMixin.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
	/**
	 * Takes only a title; Minecraft's HandledScreen also takes the handler and the player
	 * inventory.
	 */
	protected class_465(class_2561 title) {
		super(title);
	}
}
