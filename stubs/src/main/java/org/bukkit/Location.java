// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
	private final String coordinates;

	public Location(double x, double y, double z) {
		coordinates = x + ", " + y + ", " + z;
	}

	@Override
	public String toString() {
		return coordinates;
	}
}
