// Stand-in for Bukkit's YamlConfiguration on SnakeYAML: dotted paths are nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();
	Map<String, Object> defaults = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			Map<String, Object> m = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			if (m != null) {
				cfg.root = m;
			}
		} catch (IOException e) {
		}
		return cfg;
	}

	/**
	 * Defaults are never read here, unlike Bukkit, where a missing value falls back to its
	 * default; they only enter the map through copyDefaults.
	 */
	Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) {
			o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	void set(String path, Object value) {
		Map<String, Object> m = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}
		m.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		for (Map.Entry<String, Object> d : defaults.entrySet()) {
			if (copy && get(d.getKey()) == null) {
				set(d.getKey(), d.getValue());
			}
		}
	}

	public void save(File file) throws IOException {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(o).dump(root).getBytes(StandardCharsets.UTF_8));
	}
}
