/*
 * Promotes a player from one permission group to another when they run a command with the password
 * stored in config.yml. The Vault Permission service is looked up once at enable and kept in the
 * static perms field. Each command call reads Password, Defaultgroup and Group fresh from the
 * config.
 */
package pass.winthier.com;

import java.io.File;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class winpass extends JavaPlugin {
	public static Permission perms = null;
	
	private boolean setupPermissions() {
		// If no Vault permission provider is registered, perms stays null; onEnable ignores the
		// return value.
		RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager().getRegistration(Permission.class);
		if (rsp == null) {
			return false;
		}
		perms = rsp.getProvider();
		
		return perms != null;
	}
	
	public void onEnable(){
		getLogger().info("winpass enabled!");
		setupPermissions();
		
		try {
			final File fileconfig = new File(this.getDataFolder(), "config.yml");
			// The file is written only on first run, so existing edits are kept.
			if(!fileconfig.exists()){
				getDataFolder().mkdir();
				getConfig().options().copyDefaults(true);
				getConfig().options().copyHeader(true);
				saveConfig();
				getLogger().info("Winpass - no config file found creating on!");
			}
		}
		catch (final Exception e) { e.printStackTrace(); }
		
		
	}
	
	@Override
	public void onDisable(){
		getLogger().info("winpass disabled!");
		
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Senders without winpass.pass get no reply, and returning true stops Bukkit from printing
		// usage.
		if(sender.hasPermission("winpass.pass")){
			if(args.length == 1){
				if (sender instanceof Player){
						Player player = (Player) sender;		
						String pass1 = getConfig().getString("Password");
						
							// The comparison is exact and case-sensitive.
							if(args[0].equals(pass1)){
								if(cmd.getName().equalsIgnoreCase("apply")){
									String dgroup = getConfig().getString("Defaultgroup");
									String group  = getConfig().getString("Group");
									
									player.sendMessage(ChatColor.GREEN + "You have been succsesfully promoted to " + group);
									
									// The default group is removed before the new group is added.
									perms.playerRemoveGroup(player, dgroup);
									perms.playerAddGroup(player, group);
									
									// Players holding winpass.announce are notified, including the
									// promoted player if they hold it.
									for(Player play : getServer().getOnlinePlayers()){
										if(play.hasPermission("winpass.announce")){
											play.sendMessage(ChatColor.AQUA + player.getName() + " got promoted" + " from " + dgroup + " to " + group);
										}
									}
								}
								return true;	
							}
							player.sendMessage(ChatColor.RED + "Wrong application code!");
					}
				else {
					sender.sendMessage("This command can't be used from console!");
					}
			}
			else{
				sender.sendMessage(ChatColor.GOLD + "To many or to little parameters use: /apply password");
			}
		}
		return true;
	}
}
