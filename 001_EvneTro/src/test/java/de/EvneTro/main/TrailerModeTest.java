/*
 * Feeds console scripts to Server.run and compares every printed line: an op toggles trailer mode
 * on another player, refused commands change nothing, and other players see the mover's effect.
 */
package de.EvneTro.main;

import static org.bukkit.Server.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TrailerModeTest {
	/**
	 * What entering the mode prints for Bob: cleared inventory, the named barrier in slot 4, that
	 * slot held, then Creative.
	 */
	static final String ENTER = """
			Bob: inventory cleared
			Bob: slot 4 = 1 BARRIER §cTrailer Modus
			Bob: holds slot 4
			Bob: game mode CREATIVE
			""";

	@Test
	void opTogglesTrailerModeWhichLocksThePlayer() throws Exception {
		assertEquals("Bob: place done\n" + ENTER + """
				Bob: place cancelled
				Bob: break cancelled
				Bob: drop cancelled
				Bob: click cancelled
				Bob: inventory cleared
				Bob: game mode SURVIVAL
				Bob: break done
				Bob: drop done
				Bob: click done
				""", run("op Admin", "Bob place", "Admin /trailermode Bob", "Bob place", "Bob break", "Bob drop", "Bob click",
				"console /trailermode Bob", "Bob break", "Bob drop", "Bob click"));
	}

	/**
	 * Bob is not op, so his command is refused; no argument and two arguments both give the usage
	 * line.
	 */
	@Test
	void refusalsChangeNothing() throws Exception {
		assertEquals("""
				Bob: §7[§6Trailer§7] §r§cKeine Rechte!
				Admin: §7[§6Trailer§7] §r§e/trailermode <Spieler>
				Admin: §7[§6Trailer§7] §r§e/trailermode <Spieler>
				Admin: §7[§6Trailer§7] §r§cDieser Spieler ist nicht Online!
				""", run("op Admin", "Bob /trailermode Admin", "Admin /trailermode", "Admin /trailermode Admin Bob",
				"Admin /trailermode Carl"));
	}

	/**
	 * Admin is created first at x 0 and Bob second at x 1, so the effect shows at 1.0, 64.0, 0.0;
	 * the last three lines come after input ends, when Server.main calls onDisable with Bob still
	 * in the mode.
	 */
	@Test
	void othersSeeTheMoverAndDisablingEndsTrailerMode() throws Exception {
		assertEquals("Bob: move done\n" + ENTER + """
				Admin: effect INSTANT_SPELL at 1.0, 64.0, 0.0
				Bob: move done
				Bob: inventory cleared
				Bob: game mode SURVIVAL
				Bob: §7[§6Trailer§7] §r§cDu bist nicht mehr im Trailer Modus!
				""", run("op Admin", "Bob move", "Admin /trailermode Bob", "Bob move"));
	}
}
