// Stand-in for the Minecraft server hosting the plug-in: loads plugin.yml, starts the plug-in and lets console lines act as players.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Map<String, PluginCommand> commands = new HashMap<>();
	Map<String, Player> players = new HashMap<>();
	PluginManager pluginManager = new PluginManager();
	BukkitScheduler scheduler = new BukkitScheduler();

	/**
	 * Names must match case here, unlike Bukkit's getPlayerExact, which ignores case.
	 */
	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	/**
	 * The owner is ignored and the size unchecked, unlike CraftBukkit, which makes the owner the
	 * holder and rejects sizes that are not multiples of 9.
	 */
	public Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(size, title);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Server s = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = s;
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			s.commands.put((String) name, new PluginCommand());
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			try {
				s.console(in.nextLine().trim().split(" +"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	void console(String[] w) throws Exception {
		Player p = players.get(w[0]);
		if (w[0].equals("join")) {
			p = new CraftPlayer(w[1], Arrays.asList(w).subList(2, w.length));
			players.put(w[1], p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
		} else if (w[0].equals("tick")) {
			scheduler.tick(Integer.parseInt(w[1]));
		} else if (p == null) {
			System.out.println("No player " + w[0] + " online");
		} else if (w[1].equals("click")) {
			if (p.open != null) {
				pluginManager.callEvent(new InventoryClickEvent(p, p.open, p.open.items[Integer.parseInt(w[2])]));
			}
		} else if (!commands.containsKey(w[1].substring(1))) {
			System.out.println("Unknown command " + w[1]);
		} else {
			PluginCommand c = commands.get(w[1].substring(1));
			c.executor.onCommand(p, c, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		}
	}
}
