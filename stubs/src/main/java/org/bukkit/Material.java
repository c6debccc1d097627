// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, BARRIER, BLAZE_ROD, ARROW
}
