// Stand-in for Minecraft's InGameHud, the target of InGameHUDMixin.
package net.minecraft;

public class class_329 {
}
