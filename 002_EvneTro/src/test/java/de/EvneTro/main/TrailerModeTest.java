/*
 * Runs console scripts through Server.run against a fresh config each time and compares the
 * printed lines: default and edited settings, locking while in the mode, the mover's effect and
 * the two hotbar items.
 */
package de.EvneTro.main;

import static org.bukkit.Server.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrailerModeTest {
	/**
	 * Same file Data.config reads; deleting it before each test makes every run a first start that
	 * writes the defaults.
	 */
	static final Path CONFIG = Path.of("plugins/TrailerMode/config.yml");
	static final String ENTER = """
			Bob: inventory cleared
			Bob: slot 0 = 1 BARRIER §eDu bist im §cTrailerModus
			Bob: slot 7 = 1 BLAZE_ROD §aWechsel zwischen Creative- und Spectator Mode
			Bob: slot 8 = 1 ARROW §cTrailerModus §4verlassen
			Bob: holds slot 0
			Bob: game mode CREATIVE
			Bob: potion effect NIGHT_VISION added
			""";
	/**
	 * The potion line appears because entering added night vision.
	 */
	static final String LEAVE = """
			Bob: inventory cleared
			Bob: game mode SURVIVAL
			Bob: potion effect NIGHT_VISION removed
			""";

	@BeforeEach
	void firstStart() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	void firstStartWritesTheDefaultsAndALaterStartReadsTheFile() throws Exception {
		assertEquals("""
				Bob: §7[§6Trailer§7] §r§cDu bist nicht im Trailer Modus!
				Bob: §7[§6Trailer§7] §r§cKeine Rechte!
				Admin: §7[§6Trailer§7] §r§c/trailermode <Spieler>
				Admin: §7[§6Trailer§7] §r§c/trailermode <Spieler>
				Admin: §7[§6Trailer§7] §r§cDieser Spieler ist nicht Online!
				""", run("op Admin", "Bob /backtocreative", "Bob /trailermode Admin", "Admin /trailermode",
				"Admin /trailermode Admin Bob", "Admin /trailermode Carl"));
		// Edits the file the first run wrote: prefix colour, the blaze rod's slot and the arrow's
		// Allowed flag; the rod then shows in slot 2 instead of 7, so the config slot is one above
		// the inventory slot, and no arrow is given.
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("&6Trailer", "&9Test").replace("Slot: 8", "Slot: 3")
				.replace("Allowed: true\n  Material: ARROW", "Allowed: false\n  Material: ARROW"));
		// The last three lines are printed after input ends, when Server.main calls onDisable with
		// Bob still in the mode.
		assertEquals("Bob: §7[§9Test§7] §r§cDu bist nicht im Trailer Modus!\n"
				+ ENTER.replace("slot 7", "slot 2").replaceAll(".*ARROW.*\n", "") + "Bob: inventory cleared\n"
				+ "Bob: game mode SURVIVAL\nBob: §7[§9Test§7] §r§cDu bist nicht mehr im Trailer Modus!\n",
				run("op Admin", "Bob /backtocreative", "Admin /trailermode Bob"));
	}

	@Test
	void opTogglesTrailerModeWhichLocksThePlayer() throws Exception {
		// The console sender keeps the default hasPermission of true, so it can turn the mode off.
		assertEquals("Bob: place done\n" + ENTER + "Bob: place cancelled\nBob: break cancelled\nBob: drop cancelled\n"
				+ "Bob: click cancelled\n" + LEAVE + "Bob: break done\nBob: drop done\nBob: click done\n",
				run("op Admin", "Bob place", "Admin /trailermode Bob", "Bob place", "Bob break", "Bob drop", "Bob click",
				"console /trailermode Bob", "Bob break", "Bob drop", "Bob click"));
	}

	@Test
	void othersSeeTheMoverAndTheItemsSwitchModeOrLeave() throws Exception {
		// Bob's second interact does nothing since he is already Spectator; the arrow makes non-op
		// Bob leave directly, while op Admin leaves through his own /trailermode.
		assertEquals("Bob: move done\n" + ENTER + """
				Admin: effect INSTANT_SPELL at 1.0, 64.0, 0.0
				Bob: move done
				Bob: holds slot 7
				Bob: game mode SPECTATOR
				Bob: title Zurück in den Kreativ Modus / Nutze /backtocreative
				Bob: interact done
				Bob: interact done
				Bob: game mode CREATIVE
				Bob: holds slot 8
				""" + LEAVE + "Bob: interact done\n" + (ENTER + "Bob: holds slot 8\n" + LEAVE).replace("Bob", "Admin")
				+ "Admin: interact done\n", run("op Admin", "Bob move", "Admin /trailermode Bob", "Bob move", "Bob hold 7",
				"Bob interact", "Bob interact", "Bob /backtocreative", "Bob hold 8", "Bob interact",
				"Admin /trailermode Admin", "Admin hold 8", "Admin interact"));
	}
}
