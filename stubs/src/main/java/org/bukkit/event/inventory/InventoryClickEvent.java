// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
	public InventoryClickEvent(Player player) {
		super(player);
	}

	/**
	 * Returns Player, not HumanEntity as in Bukkit.
	 */
	public Player getWhoClicked() {
		return getPlayer();
	}
}
