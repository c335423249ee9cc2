// Stand-in for Vault's Permission: prints each change of group.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public class Permission {
	/**
	 * Only prints; Vault changes the group.
	 */
	public void playerAddGroup(Player player, String group){
		System.out.println(player.getName() + " joins " + group);
	}

	public void playerRemoveGroup(Player player, String group){
		System.out.println(player.getName() + " leaves " + group);
	}
}
