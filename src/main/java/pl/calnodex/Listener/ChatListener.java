/*
 * Gates each player's chat message. When ChatSettings.getChat() is false, only SEND_MUTE holders
 * get through. With slow mode on, ChatSettings.canSendMessage decides. Otherwise the send time is
 * stored and colour codes are translated for CHAT_COLOR holders.
 */
package pl.calnodex.Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import pl.calnodex.Utils.Config;
import pl.calnodex.Utils.Permission;
import pl.calnodex.Utils.Util;

public class ChatListener implements Listener{

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		final Player p = e.getPlayer();
		if(!ChatSettings.getChat() && !p.hasPermission(Permission.SEND_MUTE)) {
			e.setCancelled(true);
			p.sendMessage(Util.fixColor("&8[&c*&8] &7Chat is off."));
		}else if(Config.CHAT_SLOWMODE_BOOLEAN && !ChatSettings.canSendMessage(p)) {
			e.setCancelled(true);
			p.sendMessage(Util.fixColor("&8[&c*&8] &7Slow mode: wait &c" + Config.CHAT_SLOWMODE + "s&7."));
		}else {
			// Only an accepted message stores a time, so a refused one does not restart the wait.
			ChatSettings.getTimes().put(p.getUniqueId(), System.currentTimeMillis());
			if(p.hasPermission(Permission.CHAT_COLOR)) e.setMessage(Util.fixColor(e.getMessage()));
		}
	}
}
