/*
 * Runs the plugin against the stub server: each test writes a config file and enables a fresh
 * plugin. It then advances ticks or sends console commands and compares the captured standard
 * output. The server is one shared static object, so its scheduled tasks must be cleared before
 * each enable.
 */
package me.pelveren.hrpmessage;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.junit.*;

public class HrpMessageClassTest{

	Path config = Path.of("plugins/HrpMessage/config.yml");
	String file = "BroadcastMessage: Hoi\nBroadcastTime: 1\n", hoi = ChatColor.RED + "[HRP] " + ChatColor.WHITE + "Hoi\n";
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	HrpMessageClass plugin = new HrpMessageClass();
	Server server = Bukkit.getServer();

	@Before
	public void enable() throws Exception{
		Files.createDirectories(config.getParent());
		Files.writeString(config, file);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Removes the timer left by the previous test's plugin, which would otherwise add its own
		// broadcasts to the output.
		server.tasks.clear();
		plugin.onEnable();
		// Drops whatever onEnable printed so the assertions see only later output.
		out.reset();
	}
	@After
	public void clean() throws Exception{
		Files.delete(config);
	}
	String printed(int ticks) throws Exception{
		while(ticks-- > 0) server.tick();
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}
	boolean run(String name){
		return plugin.onCommand(server.getConsoleSender(), new Command(name), name, new String[0]);
	}
	@Test
	public void enabling() throws Exception{
		assertEquals(file + "BroadcastColor: WHITE\n", Files.readString(config));
		// The test expects a broadcast on the first tick, then nothing until tick 21, so
		// BroadcastTime 1 gives a 20-tick period.
		assertEquals(hoi, printed(1));
		assertEquals("", printed(19));
		assertEquals(hoi, printed(1));
	}
	@Test
	public void offAndOn() throws Exception{
		run("hrpm-on");
		out.reset();
		run("hrpm-off");
		// Forty ticks span two periods, so the missing Hoi line shows that the off command
		// cancelled the timer.
		assertEquals(ChatColor.GOLD + "De messager staat nu uit.\n" + ChatColor.GREEN + "CONSOLE heeft de messager uitgezet.\n", printed(40));
		run("hrpm-on");
		assertTrue(printed(1).endsWith(hoi));
	}
	@Test
	public void reload() throws Exception{
		Files.writeString(config, "BroadcastMessage: Nieuw\nBroadcastColor: aqua\n");
		run("hrpm-reload");
		assertTrue(printed(1).endsWith(ChatColor.RED + "[HRP] " + ChatColor.AQUA + "Nieuw\n"));
	}
	@Test
	public void disabling() throws Exception{
		// Enabling appended BroadcastColor, so this rewrite lets the check show that onDisable
		// adds nothing.
		Files.writeString(config, file);
		plugin.onDisable();
		assertEquals(file, Files.readString(config));
	}
	@Test
	public void otherCommand(){
		assertFalse(run("hrpm"));
	}
}
