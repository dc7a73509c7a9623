// Stand-in for Bukkit's Inventory: a titled set of slots.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Keeps no holder, unlike Bukkit's inventories.
 */
public class Inventory {
	String title;
	public ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public void setContents(ItemStack[] contents) {
		if (contents.length > items.length) {
			throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
		}
		items = Arrays.copyOf(contents, items.length);
	}
}
