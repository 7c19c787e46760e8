/*
 * Replaces the block at a given position with the block of the item an entity holds, keeping the
 * state values that the old and new blocks share, then takes one item from a living entity's main
 * hand. Items that are not block items, and blocks in the "minecraft:conne" tag, leave everything
 * untouched. A queued task then re-reads the world and issues an update at the position. For a
 * player, it also runs the right-click handling of each "minecraft:conne" block among the 26
 * positions of the surrounding 3×3×3 cube. The placement and the stack change come first, so those
 * handlers see the world and the hand as they are afterwards.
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

/**
 * Holds no fields; the single static method is the whole behaviour, so separate calls share
 * nothing but the world they act on.
 */
public class ConnectorAllUseProcedure {

	/**
	 * x, y and z name the target block; the neighbour checks add whole blocks to these doubles
	 * before building positions, so each neighbour is exactly one block away on each changed axis.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything is read, so no block is placed and no task
		// is queued.
		if (entity == null)
			return;
		// The held stack's item becomes a block state: a block item yields its block's default
		// state, and anything else yields the default state of Blocks.f_50016_. The first test
		// compares against that same block, so a non-block item can never pass, and neither can a
		// block item for Blocks.f_50016_ itself. The second test refuses blocks in the
		// "minecraft:conne" tag.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
				? ((BlockItem) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).m_40614_().m_49966_()
				: Blocks.f_50016_.m_49966_()).m_60734_() != Blocks.f_50016_)
				&& !(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
						? ((BlockItem) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).m_40614_().m_49966_()
						: Blocks.f_50016_.m_49966_()).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))))) {
			// Both the placement and the property copy use this position; the queued task rebuilds
			// positions from x, y and z instead of capturing it.
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			// Starts from the held block's default state and is rebuilt in the loop below, because
			// each setting returns a new state rather than changing this one.
			BlockState _bs = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BlockItem
					? ((BlockItem) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).m_40614_().m_49966_()
					: Blocks.f_50016_.m_49966_();
			// Read before the placement, so the loop copies values from the block being replaced.
			BlockState _bso = world.m_8055_(pos);
			// Walks every property value of the old state. For example, if the old state has
			// facing=east and waterlogged=true and the new block only has a facing property,
			// facing=east is carried over and waterlogged is dropped.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				// Raw Property type, so a value taken from the old block's property can be offered
				// to the new block's property of the same name, which is a different object with
				// its own allowed values.
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				// A null lookup means the new block has no such property, and the entry is
				// skipped.
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						// If the new property does not accept the old value, the exception is
						// swallowed and the state keeps its default for that property; the loop
						// continues with the next entry.
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 is the usual combination that both updates neighbours and sends the change to
			// clients.
			world.m_7731_(pos, _bs, 3);
			if (entity instanceof LivingEntity _entity) {
				// Works on a copy of the held stack and puts it back into MAIN_HAND with the count
				// lowered by one. A stack of 1 becomes a count of 0. Only living entities are
				// charged. Any other entity passes the check above only if its fallback stack
				// holds a BlockItem.
				ItemStack _setstack = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41777_();
				// The count comes from the live main-hand stack, not from the copy, though both
				// hold the same number here; a stack of 64 becomes 63.
				_setstack.m_41764_(
						(entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				// Only a copy was changed, so this write is what actually lowers the count on the
				// entity; without it the held stack would stay as it was.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// Only players get the extra inventory call; other living entities just have their
				// hand replaced.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// The lambda goes to BuilderyMod.queueServerWork with 2. It captures world, x, y, z
			// and entity but not _bs or pos, and reads block states afresh when it runs, so it
			// acts on what is in the world at that time.
			BuilderyMod.queueServerWork(2, () -> {
				// Only a Level gets this update, which passes the block found at the position when
				// the task runs. For any other LevelAccessor the update is skipped, but the
				// neighbour checks below still run.
				if (world instanceof Level _level)
					_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
				// Each neighbour check tests the tag on world first and then requires a Player, so
				// non-players trigger nothing. The checks run in this order: the six faces, then
				// the edges in the x–y plane, the y–z plane, the eight corners, and finally the
				// x–z plane. A handler that changes blocks at later positions affects what the
				// later checks see.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					// The hit vector is the block's lower corner built from its integer
					// coordinates, not its centre: a neighbour at (10, 64, -3) gives (10.0, 64.0,
					// -3.0).
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					// The hit names this neighbour with the up face; every neighbour gets the same
					// face, whichever side of the centre it lies on.
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					// Runs the neighbour's use handling with the player's own level and main hand
					// rather than with world. The hand already holds the stack lowered by one, so
					// a handler that reads the hand sees the reduced count.
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				// Same pattern as the +x case, one block toward -x.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				// Vertical faces follow: above and below the centre, with x and z unchanged.
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				// Edge neighbours in the x–y plane start here; each differs from the centre on two
				// axes while z stays the same.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y - 1, z);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y - 1, z);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y + 1, z);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y + 1, z);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				// Edge neighbours in the y–z plane, with x unchanged.
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				// Corner neighbours, which differ from the centre on all three axes; eight of
				// them, ending with the check at x + 1, y + 1, z + 1.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y - 1, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y - 1, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y + 1, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y + 1, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y - 1, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y - 1, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y + 1, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y + 1, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				// The last four edges lie in the x–z plane at the centre's height. With them, all
				// 26 positions around the centre are covered, and the centre itself is never
				// tested.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z + 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
				// Final check. This procedure queues nothing further itself, though any handler
				// run above may change the world.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))) && entity instanceof Player _player) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z - 1);
					Vec3 _vec = new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_());
					BlockHitResult _bhr = BlockHitResult.m_82426_(_vec, Direction.UP, _bp);
					_player.m_9236_().m_8055_(_bhr.m_82425_()).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, _bhr);
				}
			});
		}
	}
}
