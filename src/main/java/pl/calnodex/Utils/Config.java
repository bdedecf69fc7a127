/*
 * Copies the slow-mode settings from the plugin config into static fields once run() is called,
 * and can copy bundled resources into the data folder.
 */
package pl.calnodex.Utils;

import java.io.File;

import pl.calnodex.MyChat;

public class Config {
	
	public static Config instance;

	public static int CHAT_SLOWMODE;
	public static boolean CHAT_SLOWMODE_BOOLEAN;

	
	public void run() {
		instance = this;
		this.load();
	}
	
	
	public void load() {

		
		// Bukkit returns 0 and false for missing paths.
		CHAT_SLOWMODE = MyChat.instance.getConfig().getInt("SlowMode.Time");
		CHAT_SLOWMODE_BOOLEAN = MyChat.instance.getConfig().getBoolean("SlowMode.Launch");

		
		
	}
	
	
	
	public void loadFiles(String[] files) {
		for(String file : files) {
			File cfg = new File(MyChat.get().getDataFolder() + File.separator + file);
			// Only absent files are copied, so files already in the data folder keep their edits.
			if(!cfg.exists()) {
				MyChat.get().saveResource(file, true);
			}
		}
	}
	
	public static Config get() {
		if(instance == null) return new Config();
		return instance;
	}
	
	
	
	
}
