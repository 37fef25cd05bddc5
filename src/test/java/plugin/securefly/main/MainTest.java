/*
 * Runs the plug-in end to end by feeding scripted lines to Server.main through System.in and
 * capturing what it prints to System.out. Players join (an "op" suffix makes an operator), get
 * items, are hurt or shown, and send commands as "<name> /cmd", while a bare "/cmd" comes from the
 * console. Each test then checks that expected passages appear in the colour-stripped output.
 * Every run shares Fly.flying and the global streams, so run clears the one and restores the
 * other.
 */
package plugin.securefly.main;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

import plugin.securefly.main.Commands.Fly;

class MainTest {

	/** Types the lines into the stand-in server, as the start command does; returns what it printed, without colours. */
	private static String run(String... lines) throws Exception {
		// Fly.flying is static and outlives a run, so without this a player put on the list by an
		// earlier test would change what /fly does here.
		Fly.flying.clear();
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		// Autoflush is on so every println reaches the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Colour codes are removed so expected text can be written plainly, without ChatColor
		// prefixes.
		return ChatColor.stripColor(printed.toString());
	}

	private static void assertHas(String output, String... expected) {
		for(String text : expected) {
			// Each expected passage must appear as one contiguous substring, so a multi-line
			// passage also checks the order of messages and that nothing prints between them.
			assertTrue(output.contains(text), () -> "missing:\n" + text + "\nin:\n" + output);
		}
	}

	@Test
	void enableShowsVersionAndRegistersCommands() throws Exception {
		assertHas(run("join Alice op", "Alice /fly", "Alice /heal", "Alice /inf", "Alice /ci"), "[Console] [SecureFly] Has been Enabled [1.1.5]",
				"[Alice] Syntax: /fly <Player>\n[Alice] Syntax: /heal <Player>\n[Alice] =-=-=-=-=-=[Info]", "[Alice] Your inventory has been Cleared");
	}

	@Test
	void flyTogglesFlight() throws Exception {
		String on = "[Bob] Alice: Has Enabled Flight for you!\nBob: health=20.0 food=20 fireTicks=0 allowFlight=true flying=true inventory=[]\n";
		String off = "[Bob] Alice: Has Disabled Flight for you!\nBob: health=20.0 food=20 fireTicks=0 allowFlight=false flying=false inventory=[]\n";
		// Joining on, off and on into one passage checks three toggles in sequence, so /fly must
		// flip allowFlight and flying together each time rather than only set them.
		assertHas(run("join Alice op", "join Bob", "Alice /fly Bob", "show Bob", "Alice /fly Bob", "show Bob", "Alice /fly Bob", "show Bob"), on + off + on);
	}

	@Test
	void healRestoresHealthHungerAndFire() throws Exception {
		// "hurt Bob 3 4 100" sets health 3.0, food 4 and fire ticks 100, and the passage needs all
		// three back at 20.0, 20 and 0.
		assertHas(run("join Alice op", "join Bob", "hurt Bob 3 4 100", "Alice /heal Bob", "show Bob"),
				"[Bob] You have been Healed by: Alice\nBob: health=20.0 food=20 fireTicks=0 ");
	}

	@Test
	void infShowsHelp() throws Exception {
		assertHas(run("join Alice op", "Alice /inf"), "[Alice] =-=-=-=-=-=[Info]=-=-=-=-=-=\n[Alice] /fly :Allows OP players to give\n[Alice] players fly or them selves\n"
				+ "[Alice] /inf :Shows Info and Commands\n[Alice] /heal :Heals your Hunger and Health\n[Alice] /ci :Cleares your Inventory\n");
	}

	@Test
	void ciClearsOwnInventory() throws Exception {
		assertHas(run("join Alice op", "give Alice stone", "give Alice dirt", "Alice /ci", "show Alice"),
				"[Alice] Your inventory has been Cleared\nAlice: health=20.0 food=20 fireTicks=0 allowFlight=false flying=false inventory=[]");
	}

	@Test
	void joinGivesOpsThePluginsMessage() throws Exception {
		String out = run("join Alice op", "join Bob");
		// Bob's default join line is printed unchanged, just after the plug-in's message to the
		// operator Alice.
		assertHas(out, "\n[SecureFly] Has been: Enabled [1.1.5]\nBob joined the game\n");
		// Alice's own join line must not print, so an operator's join message is changed.
		assertFalse(out.contains("Alice joined"));
	}

	@Test
	void quitTakesPlayerOffFlightList() throws Exception {
		// After the quit Bob is off the list, so the next /fly turns flight on again instead of
		// off.
		assertHas(run("join Alice op", "join Bob", "Alice /fly Bob", "quit Bob", "join Bob", "Alice /fly Bob", "show Bob"),
				"[Console] Bob :-Left-: ArrayList| Flight Disabled", "Bob: health=20.0 food=20 fireTicks=0 allowFlight=true flying=true");
	}

	@Test
	void disableShowsVersion() throws Exception {
		// The disable message must be the very last output, because onDisable runs only after
		// "stop" ends the input loop.
		assertTrue(run("stop").endsWith("[Console] [SecureFly] Has been Disabled [1.1.5]\n"));
	}

	@Test
	void flyErrors() throws Exception {
		// The console's "/fly Bob" must print nothing: the permission line is followed directly by
		// the disable message printed once input runs out.
		assertHas(run("join Alice op", "join Bob", "Alice /fly", "Alice /fly Nobody", "Bob /fly Alice", "/fly Bob"),
				"[Alice] Syntax: /fly <Player>\n[Alice] Could not find Nobody\n[Bob] You don't have Permission to use this Command\n[Console] [SecureFly] Has been Disabled");
	}

	@Test
	void healErrors() throws Exception {
		// Too many arguments give the syntax line as well, and the console's "/heal Bob" gets only
		// the bare usage.
		assertHas(run("join Alice op", "join Bob", "Alice /heal", "Alice /heal Nobody x", "Alice /heal Bob x", "Bob /heal Alice", "/heal Bob"),
				"[Alice] Syntax: /heal <Player>\n[Alice] Could not find Nobody\n[Alice] Syntax: /heal <Player>\n"
				+ "[Bob] You don't have Permission to use this Command\n[Console] /heal <Player>\n");
	}

	@Test
	void infErrors() throws Exception {
		// Bob gets both the permission and the invalid-command line, and the console is refused
		// because it is not a player.
		assertHas(run("join Alice op", "join Bob", "Alice /inf x", "Bob /inf", "Bob /inf x", "/inf"),
				"[Alice] Invalid Command\n[Bob] You don't have Permission to Use this Command\n[Bob] Invalid Command\n[Console] You have to be a Player to execute this Command\n");
	}

	@Test
	void ciErrors() throws Exception {
		// The failed /ci calls must leave Alice's stone in her inventory.
		assertHas(run("join Alice op", "join Bob", "give Alice stone", "Alice /ci x", "Bob /ci", "/ci", "show Alice"),
				"[Alice] Syntax: /ci\n[Bob] You don't have Permission to use this Command\n[Console] /ci\nAlice: health=20.0 food=20 fireTicks=0 allowFlight=false flying=false inventory=[stone]");
	}
}
