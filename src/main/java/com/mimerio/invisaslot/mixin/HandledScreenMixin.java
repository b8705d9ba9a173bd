/*
 * Replaces two screen drawing methods through Mixin head injections that cancel the originals, so
 * slots render without their item image. mclminvisaslot_drawSlot chooses a display stack: half of
 * the slot's stack, a drag preview built from the cursor stack, or the slot's own stack. It then
 * draws a background sprite, a highlight or count text. Both injections read screen state through
 * the shadowed fields and pop every matrix push before cancelling.
 */
package com.mimerio.invisaslot.mixin;

import com.mojang.datafixers.util.Pair;

import java.util.Set;

import net.minecraft.class_1058;
import net.minecraft.class_124;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3936;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class HandledScreenMixin<T extends class_1703> extends class_437 implements class_3936<T> {
	@Shadow @Nullable private class_1735 field_2777;
	@Shadow private class_1799 field_2782;
	@Shadow private boolean field_2789;
	@Shadow @Final protected T field_2797;
	@Shadow protected boolean field_2794;
	@Shadow @Final protected Set<class_1735> field_2793;
	@Shadow private int field_2790;

	@Shadow protected abstract void method_2379();
	protected HandledScreenMixin(class_2561 title) {
		super(title);
	}

	// Draws only the count text; the item itself stays hidden.
	@Inject(method = "drawItem", at = @At("HEAD"), cancellable = true)
	private void mclminvisaslot_drawItem(class_332 context, class_1799 stack, int x, int y, String amountText, CallbackInfo ci) {
		context.method_51448().method_22903();
		context.method_51448().method_46416(0.0F, 0.0F, 232.0F);
		// Text appears only for a non-empty stack whose count is not 1, or when amountText is
		// given: a count of 5 with null text prints "5", and a count of 1 prints nothing.
		if (!stack.method_7960() && (stack.method_7947() != 1 || amountText != null)) {
			amountText = amountText == null ? String.valueOf(stack.method_7947()) : amountText;
			context.method_51448().method_46416(0.0F, 0.0F, 200.0F);
			assert this.field_22787 != null;
			// The x position right-aligns the text so its right edge sits at x + 17; text 6 pixels
			// wide starts at x + 11, with the baseline at y + 9.
			context.method_51433(this.field_22787.field_1772, amountText, x + 19 - 2 - this.field_22787.field_1772.method_1727(amountText), y + 6 + 3, 16777215, true);
		}
		// Popped before cancelling so the matrix stack is left as it was found.
		context.method_51448().method_22909();
		ci.cancel();
	}

	// Draws the slot background, drag highlight and count text, but never the item.
	@Inject(method = "drawSlot", at = @At("HEAD"), cancellable = true)
	private void mclminvisaslot_drawSlot(class_332 context, class_1735 slot, CallbackInfo ci) {
		int slotX = slot.field_7873;
		int slotY = slot.field_7872;
		class_1799 itemStack = slot.method_7677();
		boolean dragHighlight = false;
		// Starts true when this slot is field_2777, field_2782 holds a stack and field_2789 is
		// false; no highlight or count is then drawn.
		boolean skipOverlay = slot == this.field_2777 && !this.field_2782.method_7960() && !this.field_2789;
		class_1799 cursorStack = this.field_2797.method_34255();
		String countText = null;
		if (slot == this.field_2777 && !this.field_2782.method_7960() && this.field_2789 && !itemStack.method_7960()) {
			// Integer division rounds down, so a count of 7 displays 3.
			itemStack = itemStack.method_46651(itemStack.method_7947() / 2);
		} else if (this.field_2794 && this.field_2793.contains(slot) && !cursorStack.method_7960()) {
			// Returning without cancel lets the original drawSlot run; this happens before any
			// push, so the matrix stack stays balanced.
			if (this.field_2793.size() == 1) {
				return;
			}
			if (class_1703.method_7592(slot, cursorStack, true) && this.field_2797.method_7615(slot)) {
				dragHighlight = true;
				// Caps the preview at the smaller limit: a cap of 64 against a computed 70 yields
				// 64, and countText gets the class_124.field_1054 prefix.
				int maxCount = Math.min(cursorStack.method_7914(), slot.method_7676(cursorStack));
				int existingCount = slot.method_7677().method_7960() ? 0 : slot.method_7677().method_7947();
				int newCount = class_1703.method_7617(this.field_2793, this.field_2790, cursorStack) + existingCount;
				if (newCount > maxCount) {
					newCount = maxCount;
					countText = "" + class_124.field_1054 + maxCount;
				}

				itemStack = cursorStack.method_46651(newCount);
			} else {
				// A slot that fails the checks leaves field_2793 and keeps its own stack for
				// display.
				this.field_2793.remove(slot);
				this.method_2379();
			}
		}

		context.method_51448().method_22903();
		context.method_51448().method_46416(0.0F, 0.0F, 100.0F);
		// Only an empty display stack on a slot where method_7682 is true gets the sprite from
		// method_7679; drawing it sets skipOverlay.
		if (itemStack.method_7960() && slot.method_7682()) {
			Pair<class_2960, class_2960> pair = slot.method_7679();
			if (pair != null) {
				assert this.field_22787 != null;
				class_1058 sprite = this.field_22787.method_1549(pair.getFirst()).apply(pair.getSecond());
				context.method_25298(slotX, slotY, 0, 16, 16, sprite);
				skipOverlay = true;
			}
		}

		if (!skipOverlay) {
			if (dragHighlight) {
				context.method_25294(slotX, slotY, slotX + 16, slotY + 16, -2130706433);
			}

			// A non-null countText (the capped case) forces text even for a count of 1.
			if (!itemStack.method_7960() && (itemStack.method_7947() != 1 || countText != null)) {
				countText = countText == null ? String.valueOf(itemStack.method_7947()) : countText;
				context.method_51448().method_46416(0.0F, 0.0F, 200.0F);
				assert this.field_22787 != null;
				context.method_51433(this.field_22787.field_1772, countText, slotX + 19 - 2 - this.field_22787.field_1772.method_1727(countText), slotY + 6 + 3, 16777215, true);
			}
		}

		context.method_51448().method_22909();
		ci.cancel();
	}
}
