// Stand-in for Bukkit's SkullMeta: a head's name, owner and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class SkullMeta {
	public String name;
	public String owner;
	public List<String> lore;

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}
}
