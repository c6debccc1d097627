package de.EvneTro.main;

import de.EvneTro.utils.Data;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Takes a player in trailer mode back to Creative from the GamemodeChangeItem's Spectator mode.
 */
public class CMD_BackToCreative implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(Data.mode.contains(p)) {
			p.setGameMode(GameMode.CREATIVE);
		}else {
			p.sendMessage(Data.prefix + "§cDu bist nicht im Trailer Modus!");
		}
		return true;
	}

}
