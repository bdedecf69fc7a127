/*
 * Groups chat state helpers: the on/off flag lives in MyChat.chatEnabled, a map keeps per-player
 * times for the slow-mode check, and clearChat scrolls everyone's chat away.
 */
package pl.calnodex.Listener;

import java.util.UUID;
import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import pl.calnodex.MyChat;
import pl.calnodex.Utils.Config;
import pl.calnodex.Utils.Permission;
import pl.calnodex.Utils.TimeUtil;
import pl.calnodex.Utils.Util;

public class ChatSettings {

	public static void setChat(boolean enabled) {
		MyChat.chatEnabled = enabled;
	}
	public static boolean getChat() {
		return MyChat.chatEnabled;
	}
	
	/**
	 * A WeakHashMap drops an entry once its UUID key object is no longer referenced elsewhere, and
	 * a missing entry counts as no recorded message.
	 */
	private final static WeakHashMap<UUID, Long> times = new WeakHashMap<UUID, Long>();

	public static WeakHashMap<UUID,Long> getTimes(){
		return times;
	}

	
	
	public static void clearChat(Player p) {
		 	// A hundred blank broadcasts push earlier lines out of every client's visible chat.
		 	for (int x = 1; x <= 100; x++) {
			 Bukkit.broadcastMessage(" ");
		      }
		Bukkit.broadcastMessage(Util.fixColor("&8[&c*&8] &7Chat was cleared by &c&o" + p.getName() + "&7."));
	}
	
	// Allowed when bypassing slow mode, having no recorded last message, or after the slow mode delay has passed
	public static boolean canSendMessage(Player p) {
		
    if(p.hasPermission(Permission.CHAT_SLOWMODE)){
    	return true;
    }

	if(p.hasPermission(Permission.CHAT)) {
		return true;
	}

	Long time = times.get(p.getUniqueId());
	if(time != null) {
		return (System.currentTimeMillis() - time) >= (TimeUtil.SECOND.getTime(Config.CHAT_SLOWMODE));
   }else {
	   return true;
	}

}

}
