/*
 * Runs a repeating chat broadcast whose text, colour and interval come from the plugin config. On
 * enable it writes missing defaults, then schedules a Messager that fires at once and then every
 * BroadcastTime seconds. The commands share the one messager field: off cancels it, while on and
 * reload cancel it and schedule a new Messager.
 */
package me.pelveren.hrpmessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class HrpMessageClass extends JavaPlugin{
	
	Messager messager;
	
	public void onEnable(){
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage(ChatColor.GREEN + "De HRP Message plugin staat aan.");
		// addDefault with copyDefaults(true) and saveConfig writes a key to config.yml only where
		// it is absent, so edited values are kept.
		getConfig().addDefault("BroadcastMessage", "Pizza roll! (Plugin aangevraagd door: Voorbeeldnaam) verander dit bericht in de config file, net zoals de kleur en tijd. Als je de prefix wilt aanpassen moet je hrp message premium hebben (meer info op de Spigot pagina)");
		getConfig().options().copyDefaults(true);
		saveConfig();
		getConfig().addDefault("BroadcastColor", "WHITE");
		getConfig().options().copyDefaults(true);
		saveConfig();
		getConfig().addDefault("BroadcastTime", 10);
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
		reloadConfig();
		// With the default of 10 the timer period is 10*20 = 200 ticks.
		int time = getConfig().getInt("BroadcastTime");
		messager = new Messager(this);
		// BroadcastTime is in seconds; the scheduler counts in ticks (20 per second)
		messager.runTaskTimer(this, 0, time*20);
	}
	public void onDisable(){
		reloadConfig();
		saveConfig();
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage(ChatColor.GREEN + "De HRP Message plugin staat uit.");
	}
	/**
	 * Any other command name returns false, which Bukkit treats as a usage failure.
	 */
	public boolean onCommand(CommandSender zender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("hrpm-off")){
				messager.cancel();
				zender.sendMessage(ChatColor.GOLD + "De messager staat nu uit.");
				ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
				console.sendMessage(ChatColor.GREEN + zender.getName() + " heeft de messager uitgezet.");
				return true;
		}else if(cmd.getName().equalsIgnoreCase("hrpm-on")){
			// The interval is read before reloadConfig, so a changed BroadcastTime only takes
			// effect on the next on or reload command.
			int time = getConfig().getInt("BroadcastTime");
			reloadConfig();
			messager.cancel();
			// A fresh Messager is needed because a runnable that was already scheduled cannot be
			// scheduled again, and each Messager keeps the config object it saw when built.
			messager = new Messager(this);
			messager.runTaskTimer(this, 0, time*20);
			zender.sendMessage(ChatColor.GOLD + "De messager staat nu aan.");
			ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
			console.sendMessage(ChatColor.GREEN + zender.getName() + " heeft de messager aangezet.");
			return true;
		}else if(cmd.getName().equalsIgnoreCase("hrpm-reload")){
			int time = getConfig().getInt("BroadcastTime");
			reloadConfig();
			messager.cancel();
			reloadConfig();
			messager = new Messager(this);
			messager.runTaskTimer(this, 0, time*20);
			zender.sendMessage(ChatColor.GOLD + "Messager is herladen. LET OP: Heb je de tijd verandert? Doe dan nog een keer /hrpm-reload anders werkt het niet.");
			ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
			console.sendMessage(ChatColor.GREEN + zender.getName() + " heeft de messager herladen.");
			return true;
		}
		return false;
		
	}

}
