/* Stand-in for Minecraft 1.20.1 (not the game): a creative tab; the vanilla ones are known by key alone. */
package net.minecraft.world.item;

public class CreativeModeTab {
}
