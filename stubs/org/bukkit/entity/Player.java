// Stand-in for Bukkit's Player: prints what the player is shown, behind the player's name.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	String name;
	List<String> permissions;
	public Inventory open;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void show(String text) {
		System.out.println(name + ": " + text);
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	/**
	 * Only names given at join count; Bukkit falls back to a permission's default, such as for
	 * operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		show(message);
	}

	public void openInventory(Inventory inv) {
		open = inv;
		show("[inventory] " + inv.getTitle());
		for (int i = 0; i < inv.items.length; i++) {
			ItemStack is = inv.items[i];
			if (is != null) {
				show("[slot " + i + "] " + is.getItemMeta().name + " " + is.getItemMeta().lore);
			}
		}
	}

	public void closeInventory() {
		open = null;
		show("[inventory closed]");
	}

	public void teleport(Player to) {
		show("[teleported to] " + to.getName());
	}
}
