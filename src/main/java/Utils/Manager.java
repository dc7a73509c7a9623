/*
 * Keeps the open reports as one skull item per reported player, builds the view contents from
 * them, and sends action-bar text through the server's v1_8_R3 packet classes. The map is static
 * and shared by both commands: entries are added here and removed by ReportsCMD.
 */
package Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Manager {
	
	public static Map<Player, ItemStack> offeneReports = new HashMap<Player, ItemStack>();

	public static void addInventory(Player target, String petze, String reason) {
		// Durability 3 selects the player-head variant of the skull, which setOwner then skins.
		ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta sm = (SkullMeta) is.getItemMeta();
		sm.setDisplayName("§c" + target.getName());
		sm.setOwner(target.getName());
		sm.setLore(Arrays.asList("§7Gemeldet von: §c" + petze, "§7Wegen: §c" + reason));
		is.setItemMeta(sm);
		// Putting a player who is already a key replaces the earlier report, keeping only the
		// latest reporter and reason.
		offeneReports.put(target, is);
	}
	
	
	/**
	 * The slot order follows the HashMap's values, not the order in which reports were made.
	 */
	public static ItemStack[] getInventory() {
		// At most 54 items, the size of the report GUI.
		return Arrays.copyOf(offeneReports.values().toArray(new ItemStack[offeneReports.size()]), Math.min(offeneReports.size(), 54));
	}
	
	
	public static void sendActionbar(Player p, String message){
        // Backslashes are escaped before quotes so the text forms a valid JSON string, for example
        // a"b becomes a\"b.
        String text = ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + text + "\"}");
        // chat type 2 shows the message in the action bar
        PacketPlayOutChat bar = new PacketPlayOutChat(icbc,(byte)2);
        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(bar);
}
}
