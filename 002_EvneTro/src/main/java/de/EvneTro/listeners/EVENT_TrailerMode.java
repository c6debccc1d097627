/*
 * Restricts players who are in the shared Data.mode collection: block placing, breaking, item
 * dropping and inventory clicks are cancelled, each move shows a spell effect to other players,
 * and the configured hotbar items switch game mode or end the mode. Every handler first checks
 * membership in Data.mode, which the trailermode command fills.
 */
package de.EvneTro.listeners;

import de.EvneTro.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

public class EVENT_TrailerMode implements Listener {
	
	@EventHandler
	public void onBuild(BlockPlaceEvent e) {
		if(Data.mode.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(Data.mode.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(Data.mode.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onItemMove(InventoryClickEvent e) {
		if(Data.mode.contains((Player) e.getWhoClicked())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if(Data.mode.contains(e.getPlayer())) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				// Names are compared ignoring case, so the mover never sees their own effect while
				// every other online player sees it at the mover's location.
				if(!all.getName().equalsIgnoreCase(e.getPlayer().getName())) {
					all.playEffect(e.getPlayer().getLocation(), Effect.INSTANT_SPELL, 5);
				}
			}
		}
	}
	
	
	@EventHandler
	public void onClick (PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Data.createItemStack(Material.valueOf(Data.cfg.getString("GamemodeChangeItem.Material")), 1,Data.cfg.getString("GamemodeChangeItem.DisplayName"));
		Data.createItemStack(Material.valueOf(Data.cfg.getString("LeaveTrailerModeItem.Material")), 1,Data.cfg.getString("LeaveTrailerModeItem.DisplayName"));
		if(Data.mode.contains(p)) {
			// Items are matched by material only, so any item of that material triggers this
			// regardless of display name; it only goes from creative to spectator, and the title
			// points to /backtocreative for the way back.
			if(p.getInventory().getItemInHand().getType() == Material.valueOf(Data.cfg.getString("GamemodeChangeItem.Material"))) {
				if(p.getGameMode() == GameMode.CREATIVE) {
					p.setGameMode(GameMode.SPECTATOR);
					p.sendTitle("Zurück in den Kreativ Modus", "Nutze /backtocreative");
				}
			}else if(p.getInventory().getItemInHand().getType() == Material.valueOf(Data.cfg.getString("LeaveTrailerModeItem.Material"))) {
				// Players without op leave the mode directly instead of running the command themselves
				if(!p.isOp()) {
					p.getInventory().clear();
					p.setGameMode(GameMode.SURVIVAL);
					Data.mode.remove(p);
					p.getActivePotionEffects().clear();
					p.removePotionEffect(PotionEffectType.NIGHT_VISION);
				}else {
					// Operators run the command through chat instead, so the command handler
					// toggles them out when they hold its permission.
					p.chat("/trailermode " + p.getName());
				}
			}
		}
	}

}
