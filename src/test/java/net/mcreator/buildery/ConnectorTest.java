/*
 * Drives the connectors through StandInServer text commands (place, hold, use, tick, show, hand),
 * each test in a fresh world, and compares the printed lines. The traces show a used connector
 * taking the held block, the change passing on to neighbouring connectors over later ticks at one
 * item per block, and the chain stopping when the stack is empty. The other tests check which
 * neighbours each kind reaches, that the rotatable kinds hand their facing to the new block, and
 * that hands holding nothing placeable change nothing.
 */
package net.mcreator.buildery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** The connectors used through the stand-in server's commands. */
class ConnectorTest {
	@BeforeAll
	static void load() throws Exception {
		StandInServer.load();
	}

	/** Runs the commands in a new world and gives what they printed, a line each. */
	static List<String> run(String... commands) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
		for (String command : commands)
			server.run(command);
		// The output is split into lines so that tests can compare whole lists or pick ranges out
		// of them by position.
		return out.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void sidedConnectorFillsALineEveryTwoTicksOneStoneABlock() {
		// Ten stone and four connectors in a row: use prints SUCCESS. After one tick 0 0 0 is
		// stone, and after two ticks 1 0 0 is too. After six more ticks all four are stone, and
		// the hand has gone from 10 to 6, one item per block.
		List<String> out = run("place 0 0 0 buildery:conector", "place 1 0 0 buildery:conector", "place 2 0 0 buildery:conector",
				"place 3 0 0 buildery:conector", "hold minecraft:stone 10", "use 0 0 0", "tick", "show 0 0 0 3 0 0", "tick", "show 0 0 0 3 0 0", "tick 6",
				"show 0 0 0 3 0 0", "hand");
		assertEquals(List.of("SUCCESS", "0 0 0 minecraft:stone", "1 0 0 buildery:conector", "2 0 0 buildery:conector", "3 0 0 buildery:conector",
				"0 0 0 minecraft:stone", "1 0 0 minecraft:stone", "2 0 0 buildery:conector", "3 0 0 buildery:conector", "0 0 0 minecraft:stone",
				"1 0 0 minecraft:stone", "2 0 0 minecraft:stone", "3 0 0 minecraft:stone", "minecraft:stone 6"), out);
	}

	@Test
	void allRoundConnectorReachesACornerWhereASidedOneDoesNot() {
		// subList(2, 6) skips the two SUCCESS lines from the two uses. The all-round connector at
		// 0 0 0 reaches 1 1 1, which touches it only at a corner. The sided one at 10 0 0 leaves
		// 11 1 1, set out the same way, as a connector.
		assertEquals(List.of("0 0 0 minecraft:stone", "1 1 1 minecraft:stone", "10 0 0 minecraft:stone", "11 1 1 buildery:conector"),
				run("place 0 0 0 buildery:connectorall", "place 1 1 1 buildery:conector", "place 10 0 0 buildery:conector", "place 11 1 1 buildery:conector",
						"hold minecraft:stone 10", "use 0 0 0", "use 10 0 0", "tick 6", "show 0 0 0 11 1 1").subList(2, 6));
	}

	@Test
	void diagonalConnectorReachesAnEdgeButNotAFace() {
		// subList(1, 4) skips the single SUCCESS line. 1 1 0 shares only an edge with 0 0 0 and
		// turns to stone, while -1 0 0 shares a face and stays a connector.
		assertEquals(List.of("-1 0 0 buildery:conector", "0 0 0 minecraft:stone", "1 1 0 minecraft:stone"),
				run("place 0 0 0 buildery:connector_diogonal", "place 1 1 0 buildery:conector", "place -1 0 0 buildery:conector", "hold minecraft:stone 10",
						"use 0 0 0", "tick 6", "show -1 0 0 1 1 0").subList(1, 4));
	}

	@Test
	void rotatableConnectorsFaceThePlayerAndPassThatFacingOn() {
		// Each kind is placed with the player looking east and faces west, the opposite. A furnace
		// held over the used sided one takes that west facing.
		assertEquals(List.of("0 0 0 buildery:conector_rotatoble[facing=west]", "5 0 0 buildery:connector_rotatoble[facing=west]",
				"10 0 0 buildery:connector_diogonal_rotatoble[facing=west]", "SUCCESS", "0 0 0 minecraft:furnace[facing=west]"),
				run("place 0 0 0 buildery:conector_rotatoble east", "place 5 0 0 buildery:connector_rotatoble east",
						"place 10 0 0 buildery:connector_diogonal_rotatoble east", "show 0 0 0 10 0 0", "hold minecraft:furnace 1", "use 0 0 0",
						"show 0 0 0 0 0 0"));
	}

	@Test
	void emptyHandStickOrConnectorChangeNothing() {
		// For each connector kind, three hands are tried: an empty stone stack, an item that is
		// not a block, and a connector item. Each use still prints SUCCESS, yet neither position
		// changes and the hand is left as it was.
		for (String connector : List.of("buildery:conector", "buildery:connectorall", "buildery:connector_diogonal"))
			// what is held, then what the hand shows: an empty stack holds air
			for (String[] hand : new String[][] {{"minecraft:stone 0", "minecraft:air 0"}, {"minecraft:stick 5", "minecraft:stick 5"},
					{"buildery:conector 5", "buildery:conector 5"}})
				assertEquals(List.of("SUCCESS", "0 0 0 " + connector, "1 0 0 buildery:conector", hand[1]),
						run("place 0 0 0 " + connector, "place 1 0 0 buildery:conector", "hold " + hand[0], "use 0 0 0", "tick 4", "show 0 0 0 1 0 0", "hand"),
						connector + " with " + hand[0]);
	}

	@Test
	void theChainStopsWhenTheStackRunsOut() {
		// With two stone, 0 0 0 and 1 0 0 turn to stone and the chain stops at 2 0 0 even after
		// eight ticks. The emptied stack then shows as air with count 0.
		assertEquals(List.of("0 0 0 minecraft:stone", "1 0 0 minecraft:stone", "2 0 0 buildery:conector", "3 0 0 buildery:conector", "minecraft:air 0"),
				run("place 0 0 0 buildery:conector", "place 1 0 0 buildery:conector", "place 2 0 0 buildery:conector", "place 3 0 0 buildery:conector",
						"hold minecraft:stone 2", "use 0 0 0", "tick 8", "show 0 0 0 3 0 0", "hand").subList(1, 6));
	}
}
