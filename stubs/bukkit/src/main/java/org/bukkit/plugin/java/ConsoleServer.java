// Bukkit server stand-in, typed at in a terminal (see the README).
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager {

	PrintStream out;
	Set<String> granted = new HashSet<>();
	Map<String, CommandSender> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		new ConsoleServer().run(new File(args[0]), new File("."), new Scanner(System.in), System.out);
	}

	public void run(File jar, File folder, Scanner in, PrintStream out) throws Exception {
		this.out = out;
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
		commands.keySet().forEach(name -> plugin.commands.put(name, new PluginCommand()));
		Bukkit.setServer(this);
		plugin.onLoad();
		plugin.onEnable();
		CommandSender console = sender("CONSOLE", CommandSender.class);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			if(line.matches("(op|perm) .*")) {
				granted.add(line.replaceFirst("\\w+ ", ""));
				continue;
			}
			String[] said = line.split(": ", 2);
			String text = said[said.length - 1];
			CommandSender sender = said.length < 2 ? console : players.computeIfAbsent(said[0], name -> sender(name, Player.class));
			if(text.startsWith("/")) {
				String[] args = text.substring(1).split(" ");
				PluginCommand command = plugin.getCommand(args[0]);
				if(!command.getExecutor().onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length)))
					sender.sendMessage(commands.get(args[0]).get("usage"));
			}else if(sender instanceof Player player) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
				for(Listener listener : listeners)
					for(Method method : listener.getClass().getMethods())
						if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
				if(!event.isCancelled()) broadcastMessage("<" + player.getName() + "> " + event.getMessage());
			}
		}
		plugin.onDisable();
	}

	CommandSender sender(String name, Class<?> type) {
		UUID id = UUID.randomUUID();
		return (CommandSender) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> switch(method.getName()) {
			case "getName" -> name;
			case "sendMessage" -> {
				out.println("[to " + name + "] " + args[0]);
				yield null;
			}
			case "isOp" -> granted.contains(name);
			case "hasPermission" -> granted.contains(name) || granted.contains(name + " " + args[0]);
			case "getUniqueId" -> id;
			default -> true;
		});
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public int broadcastMessage(String message) {
		// The message is printed once to the console, and the player count is returned as the
		// recipient count. Bukkit instead sends it to each permitted recipient.
		out.println(message);
		return players.size();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored here, whereas Bukkit refuses a plugin that is not
		// enabled.
		listeners.add(listener);
	}
}
