// Bukkit stand-in.
package org.bukkit.plugin;

/**
 * Declares only the three lifecycle callbacks, whereas Bukkit's Plugin also has getName, getServer
 * and others.
 */
public interface Plugin {

	void onLoad();

	void onEnable();

	void onDisable();
}
