// Stand-in for the server internals' chat packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat {
	IChatBaseComponent component;
	byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}
}
