// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable{

	private long wait, period;

	/**
	 * Bukkit rejects scheduling twice, but here it is allowed.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period){
		wait = delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
	}
	public void cancel(){
		Bukkit.getServer().tasks.remove(this);
	}
	public void tick(){
		if(wait-- <= 0){
			wait = period - 1;
			run();
		}
	}
}
