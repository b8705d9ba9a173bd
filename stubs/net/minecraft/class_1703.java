// Stand-in for Minecraft's ScreenHandler: holds the cursor stack and the drag rules.
package net.minecraft;

import java.util.Set;

public class class_1703 {
	private final class_1799 cursorStack;

	public class_1703(class_1799 cursorStack) {
		this.cursorStack = cursorStack;
	}

	public class_1799 method_34255() {
		return this.cursorStack;
	}

	public boolean method_7615(class_1735 slot) {
		return true;
	}

	/**
	 * Compares only item names; Minecraft also compares components and treats a null slot as
	 * insertable.
	 */
	public static boolean method_7592(class_1735 slot, class_1799 stack, boolean allowOverflow) {
		class_1799 held = slot.method_7677();
		return held.method_7960() || held.item().equals(stack.item()) && held.method_7947() + (allowOverflow ? 0 : stack.method_7947()) <= stack.method_7914();
	}

	public static int method_7617(Set<class_1735> slots, int button, class_1799 stack) {
		// Button 0 splits the stack evenly, 1 gives one each, 2 a full stack.
		return button == 0 ? stack.method_7947() / slots.size() : button == 1 ? 1 : stack.method_7914();
	}
}
