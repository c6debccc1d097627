/*
 * Handles /trailermode <player>: a sender with the Trailer.Admin permission toggles the named
 * online player in or out of Data.mode. Entering clears the inventory, puts the barrier item in
 * slot 4, selects that slot and switches to creative mode. Leaving clears the inventory and
 * switches to survival.
 */
package de.EvneTro.main;

import de.EvneTro.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_TrailerMode implements CommandExecutor {
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		ItemStack is = Data.createItemStack(Material.BARRIER, 1, "§cTrailer Modus");
		if(sender.hasPermission("Trailer.Admin")){
			if(args.length == 1){
				// getPlayerExact needs the full name, so a partial name leads to the not-online
				// message.
				Player t = Bukkit.getPlayerExact(args[0]);
				if(t != null){
					
					if(Data.mode.contains(t)){
						t.getInventory().clear();
						t.setGameMode(GameMode.SURVIVAL);
						Data.mode.remove(t);
					}else{
					t.getInventory().clear();
					t.getInventory().setItem(4, is);
					t.getInventory().setHeldItemSlot(4);
					t.setGameMode(GameMode.CREATIVE);
					Data.mode.add(t);
					}
				}else{
					sender.sendMessage(Data.prefix+"§cDieser Spieler ist nicht Online!");
				}
			}else{sender.sendMessage(Data.prefix+"§e/trailermode <Spieler>");}
		}else{sender.sendMessage(Data.prefix+"§cKeine Rechte!");}
		// Returning true in every branch means Bukkit never prints its own usage text.
		return true;
	}

}
