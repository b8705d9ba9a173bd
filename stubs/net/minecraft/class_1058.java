// Stand-in for Minecraft's Sprite: which texture of which atlas.
package net.minecraft;

public record class_1058(class_2960 atlas, class_2960 id) {
}
