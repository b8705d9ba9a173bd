/*
 * Checks, through Example's reflective calls, that the screen and HUD handlers cancel the game's
 * drawing and leave only a count, a drag preview or a slot background in the recording context. It
 * also checks that the mod's metadata, mixin config and refmap agree with the handlers' targets.
 * Each drawing test asserts both that the call cancelled and the exact list of recorded draws.
 * Count text sits at the x plus 17 minus its width and the y plus 9: a one-digit count in a slot
 * at 8,18 lands at 8+17-6 = 19, 27.
 */
package com.mimerio.invisaslot.mixin;

import static com.mimerio.invisaslot.mixin.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.Inject;

class JobsTest {
	/**
	 * JUnit builds a new instance for each test, so the drawn list and the drag set start empty
	 * every time.
	 */
	class_332 context = new class_332();
	Screen screen = new Screen(stack(12));

	/**
	 * Each slot's draw must cancel; the draws of all the slots are then compared, in order, as one
	 * list.
	 */
	void slotsDraw(List<String> drawn, class_1735... slots) throws Exception {
		for (class_1735 slot : slots) {
			assertTrue(inject(this.screen, "drawSlot", this.context, slot));
		}
		assertEquals(drawn, this.context.drawn);
	}

	@Test
	void slotShowsOnlyCountText() throws Exception {
		// The slot of 1 adds nothing, so a count of 1 is not shown.
		this.slotsDraw(List.of("text 5 19,27 ffffff shadow z300"), SLOTS[0], SLOTS[1]);
	}

	@Test
	void cursorStackShowsOnlyCountText() throws Exception {
		assertTrue(inject(this.screen, "drawItem", this.context, stack(12), 100, 60, null));
		// The last argument replaces the count text, so a stack of 1 still shows 3, at 0+17-6 = 11
		// and 0+9 = 9.
		assertTrue(inject(this.screen, "drawItem", this.context, stack(1), 0, 0, "3"));
		assertEquals(List.of("text 12 105,69 ffffff shadow z432", "text 3 11,9 ffffff shadow z432"), this.context.drawn);
	}

	@Test
	void hotbarShowsOnlyCountText() throws Exception {
		for (int count : new int[] {64, 1, 0, 16}) {
			// Counts 1 and 0 add nothing; 64 is 12 wide, so it lands at 2+17-12 = 7 and 3+9 = 12.
			assertTrue(inject(hud(), "renderHotbarItem", this.context, 2, 3, null, null, stack(count), 0));
		}
		assertEquals(List.of("text 64 7,12 ffffff shadow z200", "text 16 7,12 ffffff shadow z200"), this.context.drawn);
	}

	Map<?, ?> json(Object resource) {
		// A missing resource gives a null stream, which InputStreamReader rejects with a
		// NullPointerException; Gson reads JSON arrays here as Lists.
		return new Gson().fromJson(new InputStreamReader(this.getClass().getResourceAsStream("/" + resource)), Map.class);
	}

	@Test
	void loaderFindsMixinsAndRefmap() throws Exception {
		Map<?, ?> mod = this.json("fabric.mod.json");
		assertEquals("mclm_invisaslot", mod.get("id"));
		Map<?, ?> config = this.json(((List<?>) mod.get("mixins")).get(0));
		// Mappings are keyed by the mixin's class name with slashes, then by each target string.
		Map<?, ?> refmap = (Map<?, ?>) this.json(config.get("refmap")).get("mappings");
		assertEquals(List.of("HandledScreenMixin", "InGameHUDMixin"), config.get("client"));
		for (Object name : (List<?>) config.get("client")) {
			Class<?> mixin = Class.forName(config.get("package") + "." + name);
			for (Method handler : mixin.getDeclaredMethods()) {
				Inject inject = handler.getAnnotation(Inject.class);
				// Methods without @Inject add no targets; every target of one must have a refmap
				// entry.
				for (String target : inject == null ? new String[0] : inject.method()) {
					assertNotNull(((Map<?, ?>) refmap.get(mixin.getName().replace('.', '/'))).get(target));
				}
			}
		}
	}

	@Test
	void eachPlatformNamesItself() throws Exception {
		for (String platform : List.of("fabric", "neoforge", "quilt")) {
			// Each platform's PlatformMethods must return that platform's own name from the static
			// getCurrentTarget.
			Class<?> methods = Class.forName(platform + ".architectury_inject_mclm_invisaslot_common_11c7a0cdb4e2451e86240294f3cf861b_ba49c2274644b7b4e0426d5323ad5402793dd86fa5c5122bd53cc6e565ba5562mclm_invisaslotcommon100devjar.PlatformMethods");
			assertEquals(platform, methods.getMethod("getCurrentTarget").invoke(null));
		}
	}

	@Test
	void rightButtonTouchDragShowsHalfTheStartSlot() throws Exception {
		set(this.screen, "field_2782", stack(5));
		for (int i = 0; i < 3; i++) {
			// Slots of 5 and 1, then a left-button drag, which shows nothing.
			set(this.screen, "field_2777", SLOTS[i % 2]);
			set(this.screen, "field_2789", i < 2);
			// The context is never cleared, so the list must still hold only the first pass's 2,
			// taken from the start stack of 5 and placed where a one-digit count of SLOTS[0] goes;
			// the later passes must add nothing.
			this.slotsDraw(List.of("text 2 19,27 ffffff shadow z300"), SLOTS[i % 2]);
		}
	}

	@Test
	void cursorDragShowsWhatEachSlotWouldHold() throws Exception {
		class_1735 empty = new class_1735(8, 18, stack(0), null);
		class_1735 nearlyFull = new class_1735(8, 18, stack(62), null);
		this.screen.field_2794 = true;
		// Insertion order is kept, so the slots are drawn as empty, nearly full, then the apple
		// slot.
		this.screen.field_2793.addAll(List.of(empty, nearlyFull, new class_1735(8, 18, new class_1799("apple", 1, 64), null)));
		String fill = "fill 8,18 24,34 80ffffff z100";
		// 12 split over three slots gives 4 to the empty one; 62 + 4 passes the cap of 64, so 64
		// shows in yellow, and only the two digits count toward its width: 8+17-12 = 13. The apple
		// slot draws nothing.
		this.slotsDraw(List.of(fill, "text 4 19,27 ffffff shadow z300", fill, "text \u00a7e64 13,27 ffffff shadow z300"), this.screen.field_2793.toArray(new class_1735[0]));
		// The apple slot, which can't take stone, is dropped from the drag, and one recount
		// follows.
		assertEquals(Set.of(empty, nearlyFull), this.screen.field_2793);
		assertEquals(1, this.screen.recounts);
		this.screen.field_2793.remove(nearlyFull);
		// With one slot left in the drag, the handler does not cancel and draws nothing more.
		assertFalse(inject(this.screen, "drawSlot", this.context, empty));
		assertEquals(4, this.context.drawn.size());
	}

	@Test
	void emptySlotWithBackgroundDrawsOnlyTheSprite() throws Exception {
		// An empty slot draws only its background sprite, 16x16 at z100, and no count.
		this.slotsDraw(List.of("sprite blocks helmet 44,18 16x16 z100"), SLOTS[2]);
	}
}
