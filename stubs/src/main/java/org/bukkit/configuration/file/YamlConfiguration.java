// Stand-in for the Bukkit API; snakeyaml reads and writes the YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
			if(loaded != null) {
				configuration.values = loaded;
			}
		}catch(IOException e) {
		}
		return configuration;
	}

	/**
	 * Returns the configuration itself, not a separate options object as in Bukkit.
	 */
	public YamlConfiguration options() {
		return this;
	}

	public YamlConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		if(copyDefaults) {
			defaults.forEach((path, value) -> {
				String[] keys = path.split("\\.");
				Map<String, Object> map = values;
				for(int i = 0; i < keys.length - 1; i++) {
					map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				}
				map.putIfAbsent(keys[keys.length - 1], value);
			});
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(values));
	}

	private Object get(String path) {
		Object value = values;
		for(String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value != null ? value : defaults.get(path);
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public int getInt(String path) {
		return get(path) instanceof Number value ? value.intValue() : 0;
	}
}
