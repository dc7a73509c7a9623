// Stand-in for Bukkit's ChatColor: turns alternate colour codes into '§' codes.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		// Keeps the code letter's case; Bukkit lowercases it.
		return text.replaceAll(alt + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
