/*
 * Handles /chat for players only. After the base permission check it prints usage when no
 * arguments are given, clears the screen on "clear", or switches the shared chat flag through
 * ChatSettings on "on" and "off". Each of these actions is gated by a config switch under
 * Command.chat and by its own permission.
 */
package pl.calnodex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.calnodex.Listener.ChatSettings;
import pl.calnodex.MyChat;
import pl.calnodex.Utils.Permission;
import pl.calnodex.Utils.Util;

public class CommandChat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return false;
		final Player p = (Player) sender;
		if(!p.isOnline()) return false;
		// Operators pass every permission gate here, and returning false lets Bukkit show the
		// command's usage text.
		if((!p.isOp()) && (!p.hasPermission(Permission.COMMAND_CHAT))) { Util.DontPermission(p); return false;}
		
		if(args.length == 0) {
			p.sendMessage("Not enough arguments: ");
			p.sendMessage("/chat clear - Cleans chat");
			p.sendMessage("/chat on - Enable chat");
			p.sendMessage("/chat off - Disable chat");
			return true;
		}
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("clear") && (!p.isOp()) && (!p.hasPermission(Permission.COMMAND_CHAT_CLEAR))) { Util.DontPermission(p); return false;}
			if(MyChat.get().getConfig().getBoolean("Command.chat.clear", true) && args[0].equalsIgnoreCase("clear")){
				ChatSettings.clearChat(p);
				return true;
			}else if((!p.isOp()) && (!p.hasPermission(Permission.COMMAND_CHAT_MUTE))) { Util.DontPermission(p); return false;}
				if(MyChat.get().getConfig().getBoolean("Command.chat.on", true) && args[0].equalsIgnoreCase("on")){
					ChatSettings.setChat(true);
					Bukkit.broadcastMessage(Util.fixColor("&8[&c*&8] &7Chat was enable by &c&o" + sender.getName() + "&7."));
				return true;
				}
				if(MyChat.get().getConfig().getBoolean("Command.chat.off", true) && args[0].equalsIgnoreCase("off")){
				ChatSettings.setChat(false);
				Bukkit.broadcastMessage(Util.fixColor("&8[&c*&8] &7Chat was disable by &c&o" + sender.getName() + "&7."));
				return true;
			
				}
	
			}
		
		// Reached for two or more arguments, or for a word that matches no enabled subcommand.
		return false;
		}

		
	}
