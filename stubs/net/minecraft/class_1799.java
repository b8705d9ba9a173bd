// Stand-in for Minecraft's ItemStack: an item's name, a count and the item's cap.
package net.minecraft;

public record class_1799(String item, int count, int maxCount) {
	/**
	 * Only the count is checked; Minecraft also treats air as empty.
	 */
	public boolean method_7960() {
		return this.count <= 0;
	}

	public int method_7947() {
		return this.count;
	}

	public int method_7914() {
		return this.maxCount;
	}

	public class_1799 method_46651(int count) {
		return this.method_7960() ? this : new class_1799(this.item, count, this.maxCount);
	}
}
