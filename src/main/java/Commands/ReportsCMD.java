/*
 * Opens a 54-slot view of the open reports for players with report.team and handles clicks in it.
 * The view is recognised by its title, so any inventory with that title is handled the same way. A
 * skull click removes entries from Manager.offeneReports, updates ReportCMD.reports and messages
 * the clicker once per report. settings.teleportteam decides between teleporting to each reported
 * player and closing the view.
 */
package Commands;

import Utils.Manager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ReportsCMD implements CommandExecutor, Listener{
	
	/**
	 * Used both to create the view and to recognise it in onClick, so both must stay the same
	 * text.
	 */
	private static final String INVENTORY_TITLE = "§7Reports§8:";
	
	File file = new File("plugins//GUIReport//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if(p.hasPermission("report.team")) {
			// The contents are a snapshot from Manager.getInventory, capped at 54, and are not
			// refreshed while the view stays open.
			Inventory inv = Bukkit.createInventory(p, 54, INVENTORY_TITLE);
			inv.setContents(Manager.getInventory());
			p.openInventory(inv);
		}
		return false;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Clicks in other inventories return here before anything is cancelled, so those
		// inventories keep working normally.
		if(e.getInventory() == null || !INVENTORY_TITLE.equals(e.getInventory().getTitle())) {
			return;
		}
		// Any skull click clears every open report, not only the clicked one. The loop runs over a
		// copy, as it removes map entries.
		if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.SKULL_ITEM) {
			// Cancelling stops the skull from being picked up out of the view.
			e.setCancelled(true);
			for (Map.Entry<Player, ItemStack> entry : new HashMap<Player, ItemStack>(Manager.offeneReports).entrySet()) {
				// With teleport on and several reports, the clicker is moved once per entry and
				// ends at whichever player the copy yields last.
				if(cfg.getBoolean("settings.teleportteam")) {
				    Manager.offeneReports.remove(entry.getKey());
					ReportCMD.reports = Manager.offeneReports.size();
				    String MSG = cfg.getString("message.acceptreport");
					MSG = MSG.replaceAll("%hacker%", entry.getKey().getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
					p.teleport(entry.getKey());
				}else {
				    Manager.offeneReports.remove(entry.getKey());
					ReportCMD.reports = Manager.offeneReports.size();
				    String MSG = cfg.getString("message.acceptreport");
					MSG = MSG.replaceAll("%hacker%", entry.getKey().getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', MSG));
					// Without teleport, the view closes after the first entry, but the loop still
					// goes on removing the rest.
					p.closeInventory();
				}
			}
		}
	}
}
