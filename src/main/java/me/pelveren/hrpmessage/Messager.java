/*
 * Broadcasts one configured chat line to every player each time the scheduler runs it, with a red
 * [HRP] tag in front and the text coloured by BroadcastColor.
 */
package me.pelveren.hrpmessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.scheduler.BukkitRunnable;

public class Messager extends BukkitRunnable{

	HrpMessageClass plugin;
	private HrpMessageClass main;
	HrpMessageClass configGetter;
	FileConfiguration config;
	
	public Messager(HrpMessageClass plugin){
		this.main = plugin;
		this.configGetter = plugin;
		// The config object is captured once, so after reloadConfig replaces it this instance
		// keeps reading the old values.
		config = configGetter.getConfig();
		
	}
	@Override
	public void run(){
		// ChatColor.valueOf requires an enum name such as WHITE, upper-cased here; any other value throws
		// IllegalArgumentException.
		String Color = config.getString("BroadcastColor");
		Bukkit.getServer().broadcastMessage(ChatColor.RED + "[HRP]" + " " + ChatColor.valueOf(Color.toUpperCase()) + config.getString("BroadcastMessage"));
	}
	
}
