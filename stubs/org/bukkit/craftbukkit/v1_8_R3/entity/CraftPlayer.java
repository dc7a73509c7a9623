// Stand-in for CraftBukkit's CraftPlayer: the player the stand-in server creates.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.List;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, List<String> permissions) {
		super(name, permissions);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
