/*
 * Places the block form of the entity's main-hand item at the given position, keeps any same-named
 * state properties of the block it replaces, and takes one item from that hand. Nothing happens
 * unless the held item is a block item whose block is not air and is not in the "minecraft:conne"
 * tag. A queued task then updates neighbours at that position. For a player, that task also uses,
 * in turn, each of the twenty surrounding positions that differ on two or three axes and hold a
 * block from that tag. The task reads the world again when it runs, so it sees the state at that
 * moment rather than the state at placement.
 */
package net.mcreator.buildery.procedures;

import java.util.Map;

import net.mcreator.buildery.BuilderyMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class DiogonalUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no held item to place, so the call ends before touching the world.
		if (entity == null)
			return;
		// The held block state is built twice in this test. A non-living entity counts as holding
		// the empty stack, and a non-block item maps to air's default state, so both cases fail
		// the first half. Blocks in the conne tag are refused as well, so the block placed here is
		// never one the delayed task would use.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_() != Blocks.f_50016_
				&& !(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem _bi
						? _bi.m_40614_().m_49966_()
						: Blocks.f_50016_.m_49966_())).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))))) {
			// The same double coordinates are converted again inside the delayed task, so both
			// steps refer to this one block position.
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			// _bs starts as the held block's default state. Block states are immutable values, so
			// the loop below replaces it with a new state for each copied property.
			BlockState _bs = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem _bi
					? _bi.m_40614_().m_49966_()
					: Blocks.f_50016_.m_49966_()));
			// The old state is read before the block is set, because it is the only source of the
			// property values carried over.
			BlockState _bso = world.m_8055_(_bp);
			// carry over matching property values from the block being replaced
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property<?> _propertyOld = entry.getKey();
				// Properties are matched by name, not by identity. For example, an old state with
				// facing=north gives the new state facing=north if the new block defines a
				// property named facing. A name the new block lacks comes back null and is
				// skipped.
				Property _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_propertyOld.m_61708_());
				if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
					try {
						// The old value may not suit the new block's property, for example a
						// different value type. The exception is swallowed, so that property keeps
						// its default while the others are still copied.
						_bs = _bs.m_61124_(_propertyNew, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 both notifies neighbouring blocks and sends the change to clients.
			world.m_7731_(_bp, _bs, 3);
			// Only living entities have a hand to take the item from. The earlier test already
			// fails for any other entity, since those count as holding the empty stack.
			if (entity instanceof LivingEntity _entity) {
				// A copy of the held stack is shrunk and put back in the main hand rather than
				// edited in place. A stack of 64 becomes 63, and a stack of 1 becomes 0, which is
				// empty.
				ItemStack _setstack = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// Players also get their inventory marked as changed after the hand is replaced.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// after a short delay, update neighbours and use every surrounding "conne" block
			BuilderyMod.queueServerWork(2, () -> {
				// The neighbour update needs a full Level. On a plain LevelAccessor it is skipped,
				// but the uses below still run.
				if (world instanceof Level _level) {
					// The block passed is whatever stands at the position when the task runs. It
					// may differ from _bs if the block changed during the delay.
					_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
				}
				// Each of the twenty checks re-reads the world, so a use that alters a later
				// position changes whether that position is used. The order is: the four x/y
				// edges, the four y/z edges, the eight corners, then the four x/z edges.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					// Only a player acts as the user here. Any other living entity still placed
					// the block and lost an item, but no neighbour is used.
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), (y - 1), z);
						// The use is made by the player with the main hand, in the player's own
						// level, with a hit on the UP face at the block's integer corner
						// coordinates. The hand was already reduced, so the use sees the stack
						// after the decrement.
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), (y - 1), z);
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), (y + 1), z);
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), (y + 1), z);
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				// This group keeps x and steps y and z by one each.
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				// The eight corner positions change all three axes by one.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), (y - 1), (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), (y - 1), (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), (y + 1), (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), (y + 1), (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), (y - 1), (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), (y - 1), (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), (y + 1), (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), (y + 1), (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				// The last four keep y and step x and z. Together with the groups above, they
				// cover every position that differs on exactly two axes or on all three. The six
				// face neighbours are never checked.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, (z + 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				// This is the final check. Each matching neighbour is used at most once per call,
				// and the task returns nothing about which ones were used.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))) {
					if (entity instanceof Player _player) {
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, (z - 1));
						_player.m_9236_().m_8055_(_pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
			});
		}
	}
}
