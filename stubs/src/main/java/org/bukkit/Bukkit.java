// Stand-in for the Bukkit API.
package org.bukkit;

public class Bukkit{

	private static final Server server = new Server();

	/**
	 * Never null here; in Bukkit it is null until a server is set.
	 */
	public static Server getServer(){
		return server;
	}
}
