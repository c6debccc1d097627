// Stand-in for the Bukkit API; changes are printed as the player sees them.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
	private final String owner;
	private final ItemStack[] items = new ItemStack[36];
	private int held;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public void clear() {
		Arrays.fill(items, null);
		System.out.println(owner + ": inventory cleared");
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		System.out.println(owner + ": slot " + slot + " = " + item);
	}

	/**
	 * No range check; Bukkit rejects slots outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		held = slot;
		System.out.println(owner + ": holds slot " + slot);
	}

	public ItemStack getItemInHand() {
		return items[held] == null ? new ItemStack(Material.AIR, 0) : items[held];
	}
}
