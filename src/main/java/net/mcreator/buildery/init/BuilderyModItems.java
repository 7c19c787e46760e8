/*
 * Registers one BlockItem per connector block in the "buildery" item register, naming each item
 * from its block's registry id so that block and item share a name.
 */
package net.mcreator.buildery.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BuilderyModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "buildery");
	public static final RegistryObject<Item> CONECTOR = block(BuilderyModBlocks.CONECTOR);
	public static final RegistryObject<Item> CONECTOR_ROTATOBLE = block(BuilderyModBlocks.CONECTOR_ROTATOBLE);
	public static final RegistryObject<Item> CONNECTORALL = block(BuilderyModBlocks.CONNECTORALL);
	public static final RegistryObject<Item> CONNECTOR_ROTATOBLE = block(BuilderyModBlocks.CONNECTOR_ROTATOBLE);
	public static final RegistryObject<Item> CONNECTOR_DIOGONAL = block(BuilderyModBlocks.CONNECTOR_DIOGONAL);
	public static final RegistryObject<Item> CONNECTOR_DIOGONAL_ROTATOBLE = block(BuilderyModBlocks.CONNECTOR_DIOGONAL_ROTATOBLE);

	/**
	 * The supplier calls block.get() only when items are registered, which Forge does after
	 * blocks, so the block already exists by then; each item gets default properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
