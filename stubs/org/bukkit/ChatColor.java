// Stand-in for Bukkit's ChatColor: a plain console shows no colours.
package org.bukkit;

public enum ChatColor {
	GOLD, GREEN, AQUA, RED;

	/**
	 * Empty here; Bukkit gives the colour code.
	 */
	public String toString(){
		return "";
	}
}
