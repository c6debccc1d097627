// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Unlike Bukkit, skips lowercasing and the plugin-ownership check.
	 */
	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
