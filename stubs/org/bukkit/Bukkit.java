// Stand-in for Bukkit's static access point: hands each call on to the one stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	public static Server server;

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}

	public static Inventory createInventory(Player owner, int size, String title) {
		return server.createInventory(owner, size, title);
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
