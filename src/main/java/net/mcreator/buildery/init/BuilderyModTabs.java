/*
 * Holds a creative-tab register and, listening on the mod event bus, adds the items of all six
 * connector blocks to one existing creative tab while that tab's contents are built.
 */
package net.mcreator.buildery.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BuilderyModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "buildery");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab, so this key check keeps the six entries out of every
		// other tab; the order of the calls below is the order the items appear in.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(BuilderyModBlocks.CONECTOR.get().m_5456_());
			tabData.m_246326_(BuilderyModBlocks.CONECTOR_ROTATOBLE.get().m_5456_());
			tabData.m_246326_(BuilderyModBlocks.CONNECTORALL.get().m_5456_());
			tabData.m_246326_(BuilderyModBlocks.CONNECTOR_ROTATOBLE.get().m_5456_());
			tabData.m_246326_(BuilderyModBlocks.CONNECTOR_DIOGONAL.get().m_5456_());
			tabData.m_246326_(BuilderyModBlocks.CONNECTOR_DIOGONAL_ROTATOBLE.get().m_5456_());
		}
	}
}
