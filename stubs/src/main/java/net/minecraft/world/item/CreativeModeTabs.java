/* Stand-in for Minecraft 1.20.1 (not the game): the keys of a few vanilla creative tabs. */
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/** Building Blocks. */
	public static final ResourceLocation f_256788_ = new ResourceLocation("minecraft", "building_blocks");
	public static final ResourceLocation FUNCTIONAL_BLOCKS = new ResourceLocation("minecraft", "functional_blocks");
	public static final ResourceLocation INGREDIENTS = new ResourceLocation("minecraft", "ingredients");
	public static final List<ResourceLocation> VANILLA = List.of(f_256788_, FUNCTIONAL_BLOCKS, INGREDIENTS);
}
