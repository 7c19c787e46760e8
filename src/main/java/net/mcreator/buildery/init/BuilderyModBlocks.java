/*
 * Creates the block register for the "buildery" namespace and adds six connector blocks to it,
 * each as a registry name paired with a supplier that builds the block. The suppliers run only
 * when Forge fires block registration, so each RegistryObject can be read only after that;
 * BuilderyModItems and BuilderyModTabs both read these fields.
 */
package net.mcreator.buildery.init;

import net.mcreator.buildery.block.ConectorBlock;
import net.mcreator.buildery.block.ConectorRotatobleBlock;
import net.mcreator.buildery.block.ConnectorDiogonalBlock;
import net.mcreator.buildery.block.ConnectorDiogonalRotatobleBlock;
import net.mcreator.buildery.block.ConnectorRotatobleBlock;
import net.mcreator.buildery.block.ConnectorallBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BuilderyModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "buildery");
	public static final RegistryObject<Block> CONECTOR = REGISTRY.register("conector", () -> new ConectorBlock());
	/**
	 * This id and "connector_rotatoble" below differ by one letter yet name two separate blocks;
	 * renaming either id breaks saved worlds and data that refer to it.
	 */
	public static final RegistryObject<Block> CONECTOR_ROTATOBLE = REGISTRY.register("conector_rotatoble", () -> new ConectorRotatobleBlock());
	public static final RegistryObject<Block> CONNECTORALL = REGISTRY.register("connectorall", () -> new ConnectorallBlock());
	public static final RegistryObject<Block> CONNECTOR_ROTATOBLE = REGISTRY.register("connector_rotatoble", () -> new ConnectorRotatobleBlock());
	public static final RegistryObject<Block> CONNECTOR_DIOGONAL = REGISTRY.register("connector_diogonal", () -> new ConnectorDiogonalBlock());
	public static final RegistryObject<Block> CONNECTOR_DIOGONAL_ROTATOBLE = REGISTRY.register("connector_diogonal_rotatoble", () -> new ConnectorDiogonalRotatobleBlock());
}
