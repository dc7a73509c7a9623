// Stand-in for Bukkit's Material: the one item type the plug-in uses.
package org.bukkit;

public enum Material {
	SKULL_ITEM
}
