// Stand-in for Bukkit's JavaPlugin: the plug-in's link to the stand-in server.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	public Server server;

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return server.commands.get(name);
	}

	public Server getServer() {
		return server;
	}
}
