// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	Server server;
	File dataFolder;
	Map<String, PluginCommand> commands = new HashMap<>();
	FileConfiguration config;

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		// Reads the file or else the bundled config.yml, whereas Bukkit reads the file and merges
		// the bundled one in as defaults.
		try(InputStream in = file.exists() ? new FileInputStream(file) : getClass().getClassLoader().getResourceAsStream("config.yml")) {
			config = new FileConfiguration(new Yaml().load(in));
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveResource(String path, boolean replace) {
		File out = new File(dataFolder, path);
		out.getParentFile().mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			// An existing file is skipped silently here, whereas Bukkit logs a warning.
			if(replace || !out.exists()) Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
