/*
 * Registers the listener and both command executors, creates the plugin folder, writes a default
 * config on first run and builds the chat prefix. On disable every player still in Data.mode
 * returns to survival with an empty inventory.
 */
package de.EvneTro.main;

import de.EvneTro.listeners.EVENT_TrailerMode;
import de.EvneTro.utils.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(new EVENT_TrailerMode(), this);
		getCommand("trailermode").setExecutor(new CMD_TrailerMode());
		getCommand("backtocreative").setExecutor(new CMD_BackToCreative());
		
		File file = new File("plugins//TrailerMode");
		if(!file.exists()) {
			file.mkdir();
		}
		
		// Defaults are written only when the file is absent, so edits to an existing config are
		// kept.
		if(!Data.config.exists()) {
			try {
				Data.config.createNewFile();
				Data.cfg.options().copyDefaults(true);
				Data.cfg.addDefault("prefix", "&7[&6Trailer&7]");
				Data.cfg.addDefault("InformationItem.Allowed", true);
				Data.cfg.addDefault("InformationItem.Material", "BARRIER");
				Data.cfg.addDefault("InformationItem.DisplayName", "&eDu bist im &cTrailerModus");
				Data.cfg.addDefault("InformationItem.Slot", 1);
				
				Data.cfg.addDefault("GamemodeChangeItem.Allowed", true);
				Data.cfg.addDefault("GamemodeChangeItem.Material", "BLAZE_ROD");
				Data.cfg.addDefault("GamemodeChangeItem.DisplayName", "&aWechsel zwischen Creative- und Spectator Mode");
				Data.cfg.addDefault("GamemodeChangeItem.Slot", 8);
				
				Data.cfg.addDefault("LeaveTrailerModeItem.Allowed", true);
				Data.cfg.addDefault("LeaveTrailerModeItem.Material", "ARROW");
				Data.cfg.addDefault("LeaveTrailerModeItem.DisplayName", "&cTrailerModus &4verlassen");
				Data.cfg.addDefault("LeaveTrailerModeItem.Slot", 9);
				Data.cfg.save(Data.config);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Built after the defaults so a new file already supplies it; " §r" resets formatting so
		// message text does not inherit the prefix colours.
		Data.prefix = ChatColor.translateAlternateColorCodes('&', Data.cfg.getString("prefix")+" §r");
		
	}
	
	public void onDisable() {
		// Without this, players would keep creative mode and the mode's items after the plugin
		// stops.
		for(Player p : Bukkit.getOnlinePlayers()) {
			if(Data.mode.contains(p)) {
				p.getInventory().clear();
				p.setGameMode(GameMode.SURVIVAL);
				Data.mode.remove(p);
				 p.sendMessage( Data.prefix + "§cDu bist nicht mehr im Trailer Modus!");
				}
			}
		}
	}
