/*
 * Runs the mixin handlers outside the game by doing what the game and the injected calls would do.
 * It builds the screen and HUD mixin objects with the stub client, a handler and a drag set. It
 * then calls each handler by reflection with the target's arguments plus a cancellable
 * CallbackInfo. All calls draw into one recording context, and main prints, per call, whether the
 * handler cancelled and what it drew.
 */
package com.mimerio.invisaslot.mixin;

import com.mojang.datafixers.util.Pair;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Does the host's part: makes the mixins' objects and calls their handlers as the injected calls do.
public class Example {
	/**
	 * Slots of 5 and of 1 stone, then an empty slot at 44,18 with a background pair of the ids
	 * blocks and helmet.
	 */
	static final class_1735[] SLOTS = {new class_1735(8, 18, stack(5), null), new class_1735(26, 18, stack(1), null), new class_1735(44, 18, stack(0), new Pair<>(new class_2960("blocks"), new class_2960("helmet")))};

	static class Screen extends HandledScreenMixin<class_1703> {
		/**
		 * How many times the recount below ran; a test reads it to see that a handler asked for
		 * one.
		 */
		int recounts;

		/**
		 * Fills in directly what the game would give a screen: a client, a handler holding the
		 * cursor stack, and an empty drag set that keeps insertion order.
		 */
		Screen(class_1799 cursorStack) {
			super(null);
			this.field_22787 = new class_310();
			this.field_2797 = new class_1703(cursorStack);
			this.field_2793 = new LinkedHashSet<>();
		}

		// The game's recount of a drag; here it only counts that it ran.
		@Override
		protected void method_2379() {
			this.recounts++;
		}
	}

	static class_1799 stack(int count) {
		return new class_1799("stone", count, 64);
	}

	/**
	 * The anonymous subclass puts InGameHUDMixin one level up, where set and inject look; each
	 * call gives a fresh HUD.
	 */
	static InGameHUDMixin hud() throws ReflectiveOperationException {
		InGameHUDMixin hud = new InGameHUDMixin() {
		};
		set(hud, "field_2035", new class_310());
		return hud;
	}

	static void set(Object mixin, String field, Object value) throws ReflectiveOperationException {
		// Looks only in the direct superclass, so it reaches fields the mixin itself declares, not
		// ones inherited from further up; an unknown name throws NoSuchFieldException.
		Field f = mixin.getClass().getSuperclass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(mixin, value);
	}

	// Returns whether the handler cancelled.
	static boolean inject(Object mixin, String target, Object... args) throws ReflectiveOperationException {
		// Made cancellable so a handler may cancel it; if no handler matches, nothing runs and the
		// result is false.
		CallbackInfo ci = new CallbackInfo(target, true);
		// Handlers take the target's arguments followed by the CallbackInfo, so it goes in one
		// extra slot at the end.
		Object[] all = Arrays.copyOf(args, args.length + 1);
		all[args.length] = ci;
		// Every declared method with the handler's name is called with the same arguments; an
		// exception inside one reaches the caller wrapped in InvocationTargetException.
		for (Method m : mixin.getClass().getSuperclass().getDeclaredMethods()) {
			if (m.getName().equals("mclminvisaslot_" + target)) {
				m.setAccessible(true);
				m.invoke(mixin, all);
			}
		}
		return ci.isCancelled();
	}

	static void show(Object mixin, String target, Object... args) throws ReflectiveOperationException {
		String cancelled = inject(mixin, target, args) ? " cancelled, drew " : " not cancelled, drew ";
		// The first argument must be the recording context; its list is printed, then cleared so
		// the next line shows only this call's draws.
		System.out.println(target + cancelled + ((class_332) args[0]).drawn);
		((class_332) args[0]).drawn.clear();
	}

	public static void main(String[] args) throws Exception {
		Screen screen = new Screen(stack(12));
		class_332 context = new class_332();
		for (class_1735 slot : SLOTS) {
			show(screen, "drawSlot", context, slot);
		}
		show(screen, "drawItem", context, stack(12), 100, 60, null);
		int x = 2;
		for (int count : new int[] {64, 1, 0, 16}) {
			// x becomes 22, 42, 62 and 82 in turn.
			show(hud(), "renderHotbarItem", context, x += 20, 3, null, null, stack(count), 0);
		}
	}
}
