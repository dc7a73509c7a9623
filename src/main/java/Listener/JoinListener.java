package Listener;

import Commands.ReportCMD;

import Main.Report;

import Utils.Manager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{

	private static Report plugin;
	
	public JoinListener(Report plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		sendStatus(p);
	}
	
	/**
	 * Starts a repeating task every 40 ticks (2 seconds) that ends once this player object is no
	 * longer online; a rejoin starts a new one. The config is reread on every run, so action
	 * bar text edits take effect without a reload.
	 */
	public static void sendStatus(Player p) {
		int[] task = new int[1];
		task[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			
			@Override
			public void run() {
				if(Bukkit.getPlayerExact(p.getName()) != p) {
					Bukkit.getScheduler().cancelTask(task[0]);
					return;
				}
				File file = new File("plugins//GUIReport//config.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				if(p.hasPermission("report.team")) {
					String MSG = cfg.getString("message.actionbar");
					// The count is appended to the message before the colour codes are translated,
					// so the number takes the colour the message ends with.
					Manager.sendActionbar(p, ChatColor.translateAlternateColorCodes('&', MSG + ReportCMD.reports));
				}
			}
		}, 0L, 40L);
	}
}
