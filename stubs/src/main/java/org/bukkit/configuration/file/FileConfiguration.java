// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration{

	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(Path file) throws Exception{
		if(Files.exists(file)) values.putAll(new Yaml().load(Files.readString(file)));
	}
	public void addDefault(String key, Object value){
		defaults.put(key, value);
	}
	public FileConfiguration options(){
		return this;
	}
	public void copyDefaults(boolean copy){
		copyDefaults = copy;
	}
	public String getString(String key){
		// A missing key with no default gives the text "null" here, while Bukkit returns null.
		return String.valueOf(values.getOrDefault(key, defaults.get(key)));
	}
	public int getInt(String key){
		return values.getOrDefault(key, defaults.get(key)) instanceof Number n ? n.intValue() : 0;
	}
	public void save(Path file) throws Exception{
		if(copyDefaults) defaults.forEach(values::putIfAbsent);
		var options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml(options).dump(values));
	}
}
