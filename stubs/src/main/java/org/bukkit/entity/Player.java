// Stand-in for the Bukkit API; what the player would see is printed after the name.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final PlayerInventory inventory;
	private final List<PotionEffect> effects = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		inventory = new PlayerInventory(name);
	}

	private void show(String what) {
		System.out.println(name + ": " + what);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		show(message);
	}

	public void sendTitle(String title, String subtitle) {
		show("title " + title + " / " + subtitle);
	}

	/**
	 * Always runs the text after its first character as a command, where Bukkit sends ordinary
	 * chat unless the text starts with a slash.
	 */
	public void chat(String message) {
		Bukkit.getServer().dispatchCommand(this, message.substring(1));
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		show("game mode " + mode);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * The data argument is ignored.
	 */
	public void playEffect(Location loc, Effect effect, int data) {
		show("effect " + effect + " at " + loc);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		show("potion effect " + effect.getType() + " added");
	}

	public void removePotionEffect(PotionEffectType type) {
		if(effects.removeIf(effect -> effect.getType() == type)) {
			show("potion effect " + type + " removed");
		}
	}
}
