/*
 * Plugin entry point: on enable it first makes sure config.yml exists with every default message
 * and setting, then wires up the commands and listeners. The order matters because ReportCMD,
 * ReportsCMD and JoinListener all read that file, and the two commands read it while they are
 * being constructed.
 */
package Main;

import Commands.ReportCMD;
import Commands.ReportsCMD;

import Listener.JoinListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Report extends JavaPlugin {

	public void onEnable() {
		loadConfig();
		loadContent();
	}

	private void loadConfig() {
		File file = new File("plugins//GUIReport//config.yml");
		File ordner = new File("plugins//GUIReport");
		// The folder and an empty file are created first, so that loadConfiguration and save have
		// a path to work with.
		if(!ordner.exists()) {
			ordner.mkdirs();
		}
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.addDefault("message.actionbar", "&7Anzahl der offenen Reports: &c");
		cfg.addDefault("message.usage", "&7Usage: &8/report <Name> <Grund>");
		cfg.addDefault("message.reportself", "&cDu kannst dich nicht selbst reporten");
		cfg.addDefault("message.reportsuccessful", "&aDer Report war erfolgreich");
		cfg.addDefault("message.reportreason", "&7Mögliche Gründe: &cHACKING, TEAMING, VERHALTEN, WERBUNG");
		cfg.addDefault("message.offline", "&cDieser Spieler ist nicht online");
		cfg.addDefault("message.acceptreport", "&7Du hast den Report von &c%hacker% &7angenommen");
		cfg.addDefault("settings.teleportteam", true);
		// Only missing keys receive default values, so messages an admin has already edited are
		// kept when the file is saved.
		cfg.options().copyDefaults(true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loadContent() {
		getCommand("report").setExecutor(new ReportCMD());
		getCommand("reports").setExecutor(new ReportsCMD());
		// The listener is a separate instance from the executor above, and each loads its own copy
		// of the config.
		Bukkit.getPluginManager().registerEvents(new ReportsCMD(), this);
		// The constructor stores the plugin for scheduling and registers the join handler itself.
		new JoinListener(this);
	}
}
