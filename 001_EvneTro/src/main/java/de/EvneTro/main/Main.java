/*
 * Registers the trailer-mode listener and the trailermode command on enable. On disable, it
 * returns each online player still in Data.mode to survival with an empty inventory and tells them
 * so.
 */
package de.EvneTro.main;

import de.EvneTro.listeners.EVENT_TrailerMode;
import de.EvneTro.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(new EVENT_TrailerMode(), this);
		getCommand("trailermode").setExecutor(new CMD_TrailerMode());
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onDisable() {
		for(Player p : Bukkit.getOnlinePlayers()){
			if(Data.mode.contains(p)){
				p.getInventory().clear();
				p.setGameMode(GameMode.SURVIVAL);
				Data.mode.remove(p);
				p.sendMessage(Data.prefix+"§cDu bist nicht mehr im Trailer Modus!");
			}
		}
	}
}
