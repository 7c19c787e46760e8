/* Stand-in for Minecraft 1.20.1 (not the game): the few vanilla items a player can hold here. */
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/** What an empty stack holds; not a block item. */
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
	public static final Item FURNACE = register("furnace", new BlockItem(Blocks.FURNACE, new Item.Properties()));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));

	/** Registers the vanilla items, and through them the vanilla blocks, as the game's bootstrap does. */
	public static void bootstrap() {
	}

	private static Item register(String name, Item item) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
	}
}
