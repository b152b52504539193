// Stand-in for a Minecraft server.
package org.bukkit;

import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server{

	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();

	public ConsoleCommandSender getConsoleSender(){
		return console;
	}
	/**
	 * Bukkit also sends broadcasts to online players and returns the recipient count; here only
	 * the console gets them.
	 */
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
	public static void main(String[] args) throws Exception{
		var loader = new URLClassLoader(new URL[]{new URL("file:" + args[0])}, Server.class.getClassLoader());
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		var lines = new LinkedBlockingQueue<String>();
		new Thread(() -> {
			for(Scanner in = new Scanner(System.in); in.hasNextLine(); ) lines.add(in.nextLine());
			lines.add("stop");
		}).start();
		for(String line; ; Thread.sleep(50)){
			Bukkit.getServer().tick();
			while((line = lines.poll()) != null){
				String[] words = line.split(" ");
				if(words[0].equals("stop")){
					plugin.onDisable();
					System.exit(0);
				}else if(((Map<?, ?>) description.get("commands")).containsKey(words[0])){
					plugin.onCommand(console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
				}else{
					console.sendMessage("Unknown command.");
				}
			}
		}
	}
}
