// Stand-in for Bukkit's InventoryClickEvent: a player clicks a slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	Player who;
	Inventory inv;
	ItemStack item;
	public boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inv, ItemStack item) {
		this.who = who;
		this.inv = inv;
		this.item = item;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inv;
	}

	public ItemStack getCurrentItem() {
		return item;
	}

	/**
	 * Only stored here; Bukkit's cancel keeps the clicked item in place.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
