/* Stand-in for Minecraft 1.20.1 (not the game): the few vanilla blocks a player can use here. */
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/** Air. */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
	/** Faces the player who places it. */
	public static final Block FURNACE = register("furnace", new HorizontalDirectionalBlock(BlockBehaviour.Properties.m_284310_()) {
		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			// The game's furnace also has a lit property; this one has only facing, so its state
			// prints facing alone.
			builder.m_61104_(f_54117_);
		}

		@Override
		public BlockState m_5573_(BlockPlaceContext context) {
			return m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
		}
	});

	private static Block register(String name, Block block) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
	}
}
