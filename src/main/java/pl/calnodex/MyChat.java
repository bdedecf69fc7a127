/*
 * Plugin entry point: onLoad and onEnable store the shared instance and turn chat on, then
 * onEnable prepares config.yml, wires the /chat executor and ChatListener, and loads the slow-mode
 * values into Config.
 */
package pl.calnodex;

import org.bukkit.plugin.java.JavaPlugin;

import pl.calnodex.Commands.CommandChat;
import pl.calnodex.Listener.ChatListener;
import pl.calnodex.Listener.ChatSettings;
import pl.calnodex.Utils.Config;

public class MyChat extends JavaPlugin {

	public static MyChat instance;
	/**
	 * Shared on/off flag, read and written through ChatSettings.
	 */
	public static boolean chatEnabled;
	public boolean Update = false;


	
	public void onEnable() {
		reloadConfig();
		saveDefaultConfig();
		saveConfig();
		setupSettings();
		this.setupCommands();
		this.setupListeners();
		// Runs after setupSettings because Config.load reads MyChat.instance.
		Config.get().run();
		System.out.print("[MyChat] ]Plugin by PluginAuthor | Website: chatplugin.example");
		
		
	}
	
	public void onLoad() {
		this.setupSettings();
		System.out.print("[MyChat] ]Plugin by PluginAuthor | Website: chatplugin.example");
		
	}
	
	public void onDisable() {
		// This stores true in MyChat.chatEnabled again on shutdown.
		setupSettings();
		System.out.print("[MyChat] ]Plugin by PluginAuthor | Website: chatplugin.example");
	}
	
	
	
	public void setupSettings() {
		instance = this;
		ChatSettings.setChat(true);
	}
	public void setupCommands() {
		// getCommand returns null unless "chat" is declared in plugin.yml.
		this.getCommand("chat").setExecutor(new CommandChat());
	
	}
	public void setupListeners() {
		this.getServer().getPluginManager().registerEvents(new ChatListener(), this);
	}
	
	public static MyChat get() {
		if(instance == null) return new MyChat();
		return instance;
	}




	
}
