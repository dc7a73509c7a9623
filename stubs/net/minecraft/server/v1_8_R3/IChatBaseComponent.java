// Stand-in for the server internals' chat component, read from JSON with Gson.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public class IChatBaseComponent {
	String text;

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			IChatBaseComponent c = new IChatBaseComponent();
			// Only "text" is read; other fields are dropped.
			c.text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return c;
		}
	}
}
