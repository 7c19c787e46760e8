/* Stand-in for Minecraft 1.20.1 (not the game): the player's inventory, which only counts its changes. */
package net.minecraft.world.entity.player;

public class Inventory {
	private int timesChanged;

	public void m_6596_() {
		timesChanged++;
	}
}
