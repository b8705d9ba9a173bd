/*
 * Replaces hotbar item drawing with a head injection on renderHotbarItem that draws at most the
 * stack's count and then cancels, so the item never appears.
 */
package com.mimerio.invisaslot.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHUDMixin {
	@Shadow @Final private class_310 field_2035;

	@Inject(method = "renderHotbarItem", at = @At("HEAD"), cancellable = true)
	private void mclminvisaslot_renderHotbarItem(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed, CallbackInfo ci) {
		// Stacks for which method_7960 is true and counts of 1 draw nothing; a count of 12 is
		// right-aligned to end at x + 17.
		if (!stack.method_7960() && stack.method_7947() != 1) {
			String string = String.valueOf(stack.method_7947());
			context.method_51448().method_22903();
			context.method_51448().method_46416(0.0F, 0.0F, 200.0F);
			context.method_51433(this.field_2035.field_1772, string, x + 19 - 2 - this.field_2035.field_1772.method_1727(string), y + 6 + 3, 16777215, true);
			context.method_51448().method_22909();
		}
		// Cancel runs on every path, so the original renderHotbarItem body never executes.
		ci.cancel();
	}
}
