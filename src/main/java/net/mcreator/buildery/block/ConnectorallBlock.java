/*
 * A block that, when used, hands the world, the three coordinates of its position and the player
 * to ConnectorAllUseProcedure and answers SUCCESS; ConnectorRotatobleBlock extends it to add a
 * facing.
 */
package net.mcreator.buildery.block;

import net.mcreator.buildery.procedures.ConnectorAllUseProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * All-round connector: used with a block in hand, it becomes that block and uses all 26 neighbours in turn.
 */
public class ConnectorallBlock extends Block {
	public ConnectorallBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The position goes over as separate x, y and z ints, so the procedure receives no
		// BlockPos from here.
		ConnectorAllUseProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned whatever the procedure did: ConnectorTest expects it for an empty
		// stack, a stick or a connector item in hand, and none of those change a block.
		return InteractionResult.SUCCESS;
	}
}
