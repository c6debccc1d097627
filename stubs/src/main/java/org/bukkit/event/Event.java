// Stand-in for the Bukkit API.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	private final Player player;
	private boolean cancelled;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Every event here is cancellable, unlike Bukkit.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
