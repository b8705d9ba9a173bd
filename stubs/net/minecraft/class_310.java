// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.function.Function;

/**
 * Any atlas and id give a new sprite here, unlike Minecraft, which looks sprites up in the loaded
 * atlas.
 */
public class class_310 {
	public final class_327 field_1772 = new class_327();

	public Function<class_2960, class_1058> method_1549(class_2960 atlas) {
		return id -> new class_1058(atlas, id);
	}
}
