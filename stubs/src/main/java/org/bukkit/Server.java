// Stand-in for a Minecraft server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.scheduler.BukkitRunnable;

public class Server{

	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();

	public ConsoleCommandSender getConsoleSender(){
		return console;
	}
	public void broadcastMessage(String message){
		console.sendMessage(message);
	}
	public void tick(){
		for(BukkitRunnable task : List.copyOf(tasks)){
			try{
				task.tick();
			}catch(RuntimeException e){
				console.sendMessage("Task error: " + e);
			}
		}
	}
}
