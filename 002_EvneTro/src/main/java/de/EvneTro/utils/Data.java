/*
 * Shared trailer-mode state and settings: the players in the mode, the message prefix, and
 * plugins/TrailerMode/config.yml, read once when the class initialises; the listener takes item
 * materials and display names from cfg.
 */
package de.EvneTro.utils;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Data {
	
	public static ArrayList<Player> mode = new ArrayList<Player>();
	public static String prefix;
	public static File config = new File("plugins//TrailerMode", "config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	
	public static ItemStack createItemStack(Material material, int amount, String displayName) {
		ItemStack is = new ItemStack(material, amount);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(displayName);
		is.setItemMeta(meta);
		return is;
	}
}
