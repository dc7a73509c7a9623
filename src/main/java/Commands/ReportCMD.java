/*
 * Handles the report command for players: it checks the target name and reason, records the report
 * through Manager.addInventory, and refreshes the shared count that JoinListener shows in the
 * action bar. Messages come from config.yml with '&' color codes translated. The checks run in a
 * fixed order: missing name, offline target, missing reason, self-report, then one of four
 * accepted reasons. Any other reason gets the reason-list message. Reporting the same target again
 * replaces its earlier entry, so the count stays one per target.
 */
package Commands;

import Utils.Manager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ReportCMD implements CommandExecutor{

	
	/**
	 * Shared open-report count shown in the action bar, set to the report map's size, which keeps
	 * one entry per target.
	 */
	public static int reports = 0;
	
	/**
	 * The file is read once, when the executor is built, so this instance keeps the messages it
	 * saw at that moment.
	 */
	File file = new File("plugins//GUIReport//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if(args.length == 0) {
			String MSG = cfg.getString("message.usage");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}
		String arg = args[0];
		// The lookup needs the whole player name; a partial name finds nobody and gets the offline
		// message.
		if(Bukkit.getPlayerExact(arg) == null) {
			String MSG = cfg.getString("message.offline");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}
		Player target = Bukkit.getPlayerExact(arg);
		// A name with no reason, such as "/report <name>", falls back to the usage message.
		if(args.length == 1) {
			String MSG = cfg.getString("message.usage");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}
		if(target.getName() == p.getName()) {
			String MSG = cfg.getString("message.reportself");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}
		// The reason is matched ignoring case but stored as typed, so "hacking" appears in
		// lowercase in the skull's lore.
		if(args[1].equalsIgnoreCase("HACKING")) {
			Manager.addInventory(target.getPlayer(), p.getName(), args[1]);
			// The count is read from the map size after the put, so a second report on the same
			// target leaves it unchanged: 1 stays 1.
			reports = Manager.offeneReports.size();
			String MSG = cfg.getString("message.reportsuccessful");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}
		if(args[1].equalsIgnoreCase("TEAMING")) {
			Manager.addInventory(target.getPlayer(), p.getName(), args[1]);
			reports = Manager.offeneReports.size();
			String MSG = cfg.getString("message.reportsuccessful");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}
		if(args[1].equalsIgnoreCase("VERHALTEN")) {
			Manager.addInventory(target.getPlayer(), p.getName(), args[1]);
			reports = Manager.offeneReports.size();
			String MSG = cfg.getString("message.reportsuccessful");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}
		if(args[1].equalsIgnoreCase("WERBUNG")) {
			Manager.addInventory(target.getPlayer(), p.getName(), args[1]);
			reports = Manager.offeneReports.size();
			String MSG = cfg.getString("message.reportsuccessful");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
			return false;
		}else {
			String MSG = cfg.getString("message.reportreason");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
		}
		return false;
	}
}
