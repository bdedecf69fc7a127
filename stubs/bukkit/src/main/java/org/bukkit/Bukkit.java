// Bukkit stand-in.
package org.bukkit;

public final class Bukkit {

	static Server server;

	public static void setServer(Server server) {
		// Setting a server again just replaces it here, whereas Bukkit throws once a server is
		// set.
		Bukkit.server = server;
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
