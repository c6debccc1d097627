/*
 * Toggles a named online player in or out of trailer mode for senders with the Trailer.Admin
 * permission. Entering clears the inventory, places the enabled items, sets creative, adds the
 * player to Data.mode and grants night vision. Leaving clears the inventory, sets survival and
 * removes the player from Data.mode, which ends the listener's restrictions.
 */
package de.EvneTro.main;

import de.EvneTro.utils.Data;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMD_TrailerMode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// All three items are built before the permission check, with '&' colour codes in their
		// names translated.
		ItemStack infoitem = Data.createItemStack(Material.valueOf(Data.cfg.getString("InformationItem.Material")), 1,ChatColor.translateAlternateColorCodes('&',Data.cfg.getString("InformationItem.DisplayName")));
		ItemStack gamemodeitem = Data.createItemStack(Material.valueOf(Data.cfg.getString("GamemodeChangeItem.Material")), 1,ChatColor.translateAlternateColorCodes('&',Data.cfg.getString("GamemodeChangeItem.DisplayName")));
		ItemStack leaveitem = Data.createItemStack(Material.valueOf(Data.cfg.getString("LeaveTrailerModeItem.Material")), 1,ChatColor.translateAlternateColorCodes('&',Data.cfg.getString("LeaveTrailerModeItem.DisplayName")));
		if(sender.hasPermission("Trailer.Admin")) {
			if(args.length == 1) {
				// getPlayerExact needs the full name and returns null for anyone offline.
				Player t = Bukkit.getPlayerExact(args[0]);
				if(t != null) {
				if(Data.mode.contains(t)) {
					t.getInventory().clear();
					t.setGameMode(GameMode.SURVIVAL);
					Data.mode.remove(t);
					t.getActivePotionEffects().clear();
					t.removePotionEffect(PotionEffectType.NIGHT_VISION);
				}else {
					t.getInventory().clear();
					if(Data.cfg.getBoolean("InformationItem.Allowed")) {
						// Config slots count from 1, so the default slot 1 becomes index 0 and
						// slot 9 becomes index 8, the last hotbar position.
						t.getInventory().setItem(Data.cfg.getInt("InformationItem.Slot") - 1,infoitem);
					}
					if(Data.cfg.getBoolean("GamemodeChangeItem.Allowed")) {
						t.getInventory().setItem(Data.cfg.getInt("GamemodeChangeItem.Slot") - 1,gamemodeitem);
					}
					if(Data.cfg.getBoolean("LeaveTrailerModeItem.Allowed")) {
						t.getInventory().setItem(Data.cfg.getInt("LeaveTrailerModeItem.Slot") - 1,leaveitem);
					}
					// With the default slots, index 0 puts the information item in hand.
					t.getInventory().setHeldItemSlot(0);
					t.setGameMode(GameMode.CREATIVE);
					Data.mode.add(t);
					// 99999 ticks is about 83 minutes at 20 ticks per second; the two false flags
					// turn off the ambient style and particles.
					t.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 100, false, false));
				}
				}else {
					sender.sendMessage(Data.prefix + "§cDieser Spieler ist nicht Online!");
				}
			}else {
				sender.sendMessage(Data.prefix + "§c/trailermode <Spieler>");
			}
		}else {
			sender.sendMessage(Data.prefix + "§cKeine Rechte!");
		}
		// Returning true in every case stops Bukkit from printing usage text, since each failure
		// sends its own message.
		return true;
	}

}
