/*
 * Cancels block placing, block breaking, item dropping and inventory clicks for players in
 * Data.mode, and while such a player moves, shows an instant-spell effect at their location to the
 * other online players. The handlers keep no state of their own: membership is changed by the
 * trailermode command and cleared on plugin disable.
 */
package de.EvneTro.listeners;

import de.EvneTro.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class EVENT_TrailerMode implements Listener {
	
	@EventHandler
	public void onBuild(BlockPlaceEvent e) {
		if(Data.mode.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(Data.mode.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(Data.mode.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onItemMove(InventoryClickEvent e) {
		if(Data.mode.contains((Player) e.getWhoClicked())){
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if(Data.mode.contains(e.getPlayer())){

			for(Player all : Bukkit.getOnlinePlayers()){
				// Players are matched by name, ignoring case, so the moving player does not see
				// their own effect.
				if(!all.getName().equalsIgnoreCase(e.getPlayer().getName())){
					all.playEffect(e.getPlayer().getLocation(), Effect.INSTANT_SPELL, 5);
				}
			}
		}
	}

}
