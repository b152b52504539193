// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.nio.file.Path;
import java.util.Map;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{

	private final Path file = Path.of("plugins", new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	private FileConfiguration config;

	public void onEnable(){
	}
	public void onDisable(){
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
	public FileConfiguration getConfig(){
		if(config == null) reloadConfig();
		return config;
	}
	public void reloadConfig(){
		try{
			config = new FileConfiguration(file);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Bukkit logs a failed save, but this stub throws.
	 */
	public void saveConfig(){
		try{
			getConfig().save(file);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
}
