/* Stand-in for Minecraft 1.20.1 (not the game): where a click hit a block. */
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * Unlike Minecraft's class, only the position can be read back here.
 */
public class BlockHitResult {
	private final Vec3 location;
	private final Direction direction;
	private final BlockPos pos;

	private BlockHitResult(Vec3 location, Direction direction, BlockPos pos) {
		this.location = location;
		this.direction = direction;
		this.pos = pos;
	}

	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(location, direction, pos);
	}

	public BlockPos m_82425_() {
		return pos;
	}
}
