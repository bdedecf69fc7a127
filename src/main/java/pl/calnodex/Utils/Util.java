/*
 * Chat helpers that turn &-prefixed colour codes into Bukkit's section-sign form and send the
 * standard no-permission reply.
 */
package pl.calnodex.Utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Util {

	public static String fixColor(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public static void DontPermission(Player p) {
		p.sendMessage(fixColor("&8[&c*&8] &7You don't have permission."));
	}
}
