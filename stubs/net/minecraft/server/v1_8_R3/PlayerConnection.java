// Stand-in for the server internals' PlayerConnection: prints a type-2 chat packet as the action bar.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(PacketPlayOutChat packet) {
		player.show((packet.type == 2 ? "[actionbar] " : "") + packet.component.text);
	}
}
