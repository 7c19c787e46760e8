/*
 * Replaces the block at a position with the block the entity holds in its main hand, then passes
 * the same use action on to neighbouring connectors. execute derives the held block, falling back
 * to Blocks.f_50016_ for non-block items. It stops if that block is the fallback or carries the
 * "minecraft:conne" tag; otherwise it swaps the block in, keeps same-named properties and takes
 * one item from the hand. A queued task then updates the position and, for a Player only, calls
 * the use action of each face-adjacent block that has the tag.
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

public class ConectorSidedUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The held block is computed twice, once for each test, and an empty hand or non-block
		// item yields Blocks.f_50016_, which fails the first test. Because the placed block must
		// lack the "minecraft:conne" tag, the replaced position drops out of the tagged neighbours
		// the queued checks look for.
		if (!(((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
				? (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
						? ((BlockItem) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).m_40614_()
						: Blocks.f_50016_)
						.m_49966_())
				: Blocks.f_50016_.m_49966_()).m_60734_() == Blocks.f_50016_)
				|| ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
						? (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
								? ((BlockItem) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).m_40614_()
								: Blocks.f_50016_)
								.m_49966_())
						: Blocks.f_50016_.m_49966_())).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))))))) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// Starts from the held block's default state, so any property not copied below
				// keeps its default value.
				BlockState _bs = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
						? (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
								? ((BlockItem) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).m_40614_()
								: Blocks.f_50016_)
								.m_49966_())
						: Blocks.f_50016_.m_49966_()));
				BlockState _bso = world.m_8055_(_bp);
				// carry over matching properties from the block being replaced
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Looks up a property with the same name on the new block. For example, an old
					// state with facing=north copied onto a new block that also has facing gives
					// facing=north. A property the new block lacks returns null and is skipped,
					// and a value the new property rejects throws and is ignored.
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _bs, 3);
			}
			if (entity instanceof LivingEntity _entity) {
				// The stack is copied, its count is lowered by one, and the copy is set back into
				// the main hand, so a count of 1 becomes 0 and leaves the hand empty. This happens
				// whatever the player's game mode.
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// after a short delay, trigger the use action on adjacent connector blocks
			BuilderyMod.queueServerWork(2, () -> {
				// Runs inside the queued task, so it reads the block after the replacement above
				// is already in place.
				if (world instanceof Level _level) {
					_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
				}
				// Each check tests one face-adjacent position for the tag and needs the entity to
				// be a Player, since the use call takes one. The hit result points at the
				// neighbour's lowest corner with the UP face, whichever side it lies on; for x=10,
				// y=64, z=5 this one targets 11, 64, 5.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))
						&& entity instanceof Player _player)
					_player.m_9236_().m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3((BlockPos.m_274561_(x + 1, y, z).m_123341_()), (BlockPos.m_274561_(x + 1, y, z).m_123342_()), (BlockPos.m_274561_(x + 1, y, z).m_123343_())),
									Direction.UP, BlockPos.m_274561_(x + 1, y, z)));
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))
						&& entity instanceof Player _player)
					_player.m_9236_().m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3((BlockPos.m_274561_(x - 1, y, z).m_123341_()), (BlockPos.m_274561_(x - 1, y, z).m_123342_()), (BlockPos.m_274561_(x - 1, y, z).m_123343_())),
									Direction.UP, BlockPos.m_274561_(x - 1, y, z)));
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))
						&& entity instanceof Player _player)
					_player.m_9236_().m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3((BlockPos.m_274561_(x, y + 1, z).m_123341_()), (BlockPos.m_274561_(x, y + 1, z).m_123342_()), (BlockPos.m_274561_(x, y + 1, z).m_123343_())),
									Direction.UP, BlockPos.m_274561_(x, y + 1, z)));
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))
						&& entity instanceof Player _player)
					_player.m_9236_().m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3((BlockPos.m_274561_(x, y - 1, z).m_123341_()), (BlockPos.m_274561_(x, y - 1, z).m_123342_()), (BlockPos.m_274561_(x, y - 1, z).m_123343_())),
									Direction.UP, BlockPos.m_274561_(x, y - 1, z)));
				if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))
						&& entity instanceof Player _player)
					_player.m_9236_().m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3((BlockPos.m_274561_(x, y, z + 1).m_123341_()), (BlockPos.m_274561_(x, y, z + 1).m_123342_()), (BlockPos.m_274561_(x, y, z + 1).m_123343_())),
									Direction.UP, BlockPos.m_274561_(x, y, z + 1)));
				// The checks run in the order +x, -x, +y, -y, +z, -z, and each one sees the world
				// as the earlier calls left it.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne")))
						&& entity instanceof Player _player)
					_player.m_9236_().m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3((BlockPos.m_274561_(x, y, z - 1).m_123341_()), (BlockPos.m_274561_(x, y, z - 1).m_123342_()), (BlockPos.m_274561_(x, y, z - 1).m_123343_())),
									Direction.UP, BlockPos.m_274561_(x, y, z - 1)));
			});
		}
	}
}
