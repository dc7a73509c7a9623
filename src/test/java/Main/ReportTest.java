/*
 * Runs the report plug-in end to end through Server.main: each test feeds console lines such as
 * "join", "/report", "click" and "tick" and compares what players were printed. run sends
 * System.out and System.err into one buffer, so the returned text holds both player output and any
 * stack trace. Server.main runs in this JVM, so Manager.offeneReports, ReportCMD.reports and the
 * config file carry over between runs; reset clears them before each test.
 */
package Main;

import static org.junit.Assert.*;

import Commands.ReportCMD;
import Utils.Manager;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Before;
import org.junit.Test;

public class ReportTest {

	static final Path CONFIG = Paths.get("plugins/GUIReport/config.yml");

	@Before
	public void reset() throws IOException {
		// The file goes first: deleteIfExists on a folder that still holds entries throws
		// DirectoryNotEmptyException.
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(CONFIG.getParent());
		Manager.offeneReports.clear();
		ReportCMD.reports = 0;
	}

	/** Starts the stand-in server with the given console lines; returns what players were shown and any error. */
	static String run(String... lines) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true, "UTF-8"));
		// Set after setOut, so stack traces land in the same buffer.
		System.setErr(System.out);
		// Server.main reads until this input ends, so run returns after the last line.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return b.toString("UTF-8");
	}

	static void config(String yaml) throws IOException {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, yaml.getBytes("UTF-8"));
	}

	@Test
	public void startWritesDefaultsAndKeepsSetValues() throws Exception {
		assertEquals("", run());
		String cfg = new String(Files.readAllBytes(CONFIG), "UTF-8");
		for (String key : Arrays.asList("message:", "  actionbar:", "  usage:", "  reportself:", "  reportsuccessful:", "  reportreason:", "  offline:", "  acceptreport: '&7Du hast den Report von &c%hacker% &7angenommen'", "settings:\n  teleportteam: true")) {
			assertTrue(key, cfg.contains(key));
		}
		// A value set beforehand must survive the next start while the other defaults are still
		// filled in.
		config("settings:\n  teleportteam: false\n");
		run();
		cfg = new String(Files.readAllBytes(CONFIG), "UTF-8");
		assertTrue(cfg.contains("teleportteam: false") && cfg.contains("Mögliche Gründe"));
	}

	@Test
	public void reportSucceeds() throws Exception {
		assertEquals("Alice: §aDer Report war erfolgreich\nCarol: §aDer Report war erfolgreich\n",
				run("join Alice", "join Bob", "join Carol", "Alice /report Bob hacking", "Carol /report Bob TEAMING"));
		assertEquals(1, Manager.offeneReports.size());
		// One entry remains, holding Carol and TEAMING: a later report on the same player replaces
		// the earlier one.
		Player bob = Manager.offeneReports.keySet().iterator().next();
		SkullMeta head = Manager.offeneReports.get(bob).getItemMeta();
		assertEquals("Bob", bob.getName());
		assertEquals("§cBob", head.name);
		assertEquals(Arrays.asList("§7Gemeldet von: §cCarol", "§7Wegen: §cTEAMING"), head.lore);
	}

	@Test
	public void reportErrors() throws Exception {
		// In order: no arguments and one argument give usage, "bob" is not found since the player
		// lookup matches case exactly, self-reports are refused, and SPAM is not a listed reason.
		assertEquals("Alice: §7Usage: §8/report <Name> <Grund>\nAlice: §7Usage: §8/report <Name> <Grund>\n"
				+ "Alice: §cDieser Spieler ist nicht online\nAlice: §cDu kannst dich nicht selbst reporten\n"
				+ "Alice: §7Mögliche Gründe: §cHACKING, TEAMING, VERHALTEN, WERBUNG\n",
				run("join Alice", "join Bob", "Alice /report", "Alice /report Bob", "Alice /report bob HACKING", "Alice /report Alice HACKING", "Alice /report Bob SPAM"));
		assertTrue(Manager.offeneReports.isEmpty());
	}

	@Test
	public void staffOpenGuiAndAcceptReports() throws Exception {
		String shown = run("join Alice", "join Bob", "join Carol", "join Staff report.team", "Alice /report Bob HACKING", "Carol /report Bob WERBUNG",
				"Alice /report Carol TEAMING", "Alice /reports", "Staff /reports", "Staff click 9", "Staff click 1");
		assertFalse(shown.contains("Alice: [inventory]"));
		assertTrue(shown.contains("Staff: [inventory] §7Reports§8:\n"));
		assertTrue(shown.contains("] §cBob [§7Gemeldet von: §cCarol, §7Wegen: §cWERBUNG]"));
		assertTrue(shown.contains("] §cCarol [§7Gemeldet von: §cAlice, §7Wegen: §cTEAMING]"));
		for (String name : Arrays.asList("Bob", "Carol")) {
			assertTrue(shown.contains("Staff: §7Du hast den Report von §c" + name + " §7angenommen\nStaff: [teleported to] " + name + "\n"));
		}
		assertFalse(shown.contains("Exception"));
		assertTrue(Manager.offeneReports.isEmpty());
		assertEquals(0, ReportCMD.reports);
	}

	@Test
	public void acceptClosesGuiWithoutTeleport() throws Exception {
		config("settings:\n  teleportteam: false\n");
		String shown = run("join Alice", "join Bob", "join Staff report.team", "Alice /report Bob HACKING", "Staff /reports", "Staff click 0");
		assertTrue(shown.endsWith("Staff: §7Du hast den Report von §cBob §7angenommen\nStaff: [inventory closed]\n"));
	}

	@Test
	public void actionbarShowsOpenReportsToStaff() throws Exception {
		// Staff's second join fires the join event again; endsWith checks only the last line after
		// 40 ticks, a count of 2.
		String shown = run("join Staff report.team", "join Alice", "join Bob", "Alice /report Bob HACKING", "Bob /report Alice WERBUNG", "join Staff report.team", "tick 40");
		assertTrue(shown.endsWith("erfolgreich\nStaff: [actionbar] §7Anzahl der offenen Reports: §c2\n"));
		assertFalse(shown.contains("Alice: [actionbar]") || shown.contains("Bob: [actionbar]"));
	}

	@Test
	public void actionbarTextIsEscapedForJson() throws Exception {
		// YAML single quotes keep the quote and backslash literal; the action bar goes through a
		// JSON chat component, so both must come out unchanged.
		config("message:\n  actionbar: 'say \"hi\" \\ &c'\n");
		assertEquals("Staff: [actionbar] say \"hi\" \\ §c0\n", run("join Staff report.team", "tick 1"));
	}
}
