// Stand-in for Bukkit's CommandSender; its defaults are the console's.
package org.bukkit.command;

public interface CommandSender {
	/**
	 * Always true; Bukkit checks permissions.
	 */
	default boolean hasPermission(String name){
		return true;
	}

	default void sendMessage(String message){
		System.out.println(message);
	}
}
