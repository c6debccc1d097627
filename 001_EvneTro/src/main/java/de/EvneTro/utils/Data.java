/*
 * Shared trailer-mode state: the players currently in the mode, the prefix put before chat
 * messages, and a helper that builds a stack of one material with a display name.
 */
package de.EvneTro.utils;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Data {
	
	public static ArrayList<Player> mode = new ArrayList<Player>();
	public static String prefix = "§7[§6Trailer§7] §r";
	
	public static ItemStack createItemStack(Material material, int amount, String displayName) {
		ItemStack is = new ItemStack(material, amount);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(displayName);
		is.setItemMeta(meta);
		return is;
	}
}
