/* Stand-in for Minecraft 1.20.1 (not the game): the six directions. */
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
	// Opposites stand in pairs, so flipping the lowest bit of the ordinal gives the opposite.
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	@Override
	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}
}
