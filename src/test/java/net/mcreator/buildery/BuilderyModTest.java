/*
 * Checks the mod after StandInServer.load has brought it up. Each of the six ids must name a block
 * whose default state carries the minecraft:conne block tag and whose registered item is a
 * BlockItem for that same block. Only the building-blocks tab may list the items, in IDS order.
 * Queued server work must run on the expected ticks.
 */
package net.mcreator.buildery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import standin.StandInServer;

/** The mod as the stand-in host loads it: registries, tag, creative tab and queued work. */
class BuilderyModTest {
	/**
	 * The order here is the order the building-blocks tab must list the items in, so reordering
	 * the list alone breaks that test.
	 */
	static final List<String> IDS = List.of("buildery:conector", "buildery:conector_rotatoble", "buildery:connectorall", "buildery:connector_rotatoble",
			"buildery:connector_diogonal", "buildery:connector_diogonal_rotatoble");

	@BeforeAll
	static void load() throws Exception {
		StandInServer.load();
	}

	@Test
	void registersSixConnectorBlocksEachWithItsBlockItem() {
		for (String id : IDS) {
			ResourceLocation location = new ResourceLocation(id);
			assertTrue(ForgeRegistries.BLOCKS.get(location).m_49966_().m_204336_(BlockTags.create(new ResourceLocation("minecraft:conne"))), id);
			// If the item under an id is not a BlockItem, the cast throws and the test fails
			// before assertSame runs.
			assertSame(ForgeRegistries.BLOCKS.get(location), ((BlockItem) ForgeRegistries.ITEMS.get(location)).m_40614_(), id);
		}
	}

	@Test
	void onlyTheBuildingBlocksTabListsTheItemsInOrder() {
		// Every tab in VANILLA is checked against an exact list, so an item that also appears in
		// functional blocks or ingredients fails the test just as a missing one does; the message
		// names the tab.
		for (ResourceLocation tab : CreativeModeTabs.VANILLA)
			assertEquals(tab == CreativeModeTabs.f_256788_ ? IDS : List.of(),
					StandInServer.tabContents(tab).stream().map(item -> ForgeRegistries.ITEMS.getKey(item).toString()).toList(), tab.toString());
	}

	@Test
	void queuedWorkRunsAtItsTickAndWorkItQueuesWaitsItsOwnCount() {
		// Only its tick command is used here, and what it prints is thrown away.
		StandInServer server = new StandInServer(new PrintStream(OutputStream.nullOutputStream()));
		List<String> ran = new ArrayList<>();
		BuilderyMod.queueServerWork(2, () -> {
			ran.add("first");
			BuilderyMod.queueServerWork(1, () -> ran.add("second"));
		});
		// Tick 1 takes first's count from 2 to 1. On tick 2 it reaches 0 and runs, queueing second
		// with 1, which that tick does not count down. On tick 3 second goes from 1 to 0 and runs.
		server.run("tick");
		assertEquals(List.of(), ran);
		server.run("tick");
		assertEquals(List.of("first"), ran);
		server.run("tick");
		assertEquals(List.of("first", "second"), ran);
	}
}
