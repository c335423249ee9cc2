// Stand-in for Bukkit's JavaPlugin and server: main runs lines "sender command args...".
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;

public abstract class JavaPlugin {
	private final File dataFolder = new File("plugins", getClass().getSimpleName());
	private final Config config = new Config();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public JavaPlugin getServer(){
		return this;
	}

	public JavaPlugin getServicesManager(){
		return this;
	}

	/**
	 * Always gives a new Vault Permission whatever type is asked, unlike Bukkit, which gives null
	 * when nothing is registered.
	 */
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> type){
		return () -> type.cast(new net.milkbowl.vault.permission.Permission());
	}

	public Collection<Player> getOnlinePlayers(){
		return players.values();
	}

	public Logger getLogger(){
		return Logger.getLogger(getClass().getSimpleName());
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public Config getConfig(){
		return config;
	}

	/**
	 * Writes Java properties format, not the YAML Bukkit saves.
	 */
	public void saveConfig() throws IOException {
		try (Writer out = new FileWriter(new File(dataFolder, "config.yml"))) {
			config.store(out, null);
		}
	}

	public static class Config extends Properties {
		public Config options(){
			return this;
		}

		/**
		 * Ignored in this stub, unlike Bukkit's copy-defaults option.
		 */
		public void copyDefaults(boolean copy){
		}

		public void copyHeader(boolean copy){
		}

		public String getString(String path){
			return getProperty(path);
		}
	}

	public static void main(String[] args) throws IOException {
		JavaPlugin plugin = new pass.winthier.com.winpass();
		new File("plugins").mkdir();
		File file = new File(plugin.dataFolder, "config.yml");
		try (InputStream in = file.exists() ? new FileInputStream(file) : JavaPlugin.class.getResourceAsStream("/config.yml")) {
			plugin.config.load(in);
		}
		plugin.onEnable();
		for (String line : args) {
			String[] words = line.split(" ");
			CommandSender sender = words[0].equals("console") ? new CommandSender(){} : plugin.players.computeIfAbsent(words[0], name -> () -> name);
			plugin.onCommand(sender, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}
}
