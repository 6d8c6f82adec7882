/*
 * Gates the stop command: the console shuts the server down at once, and a player needs both
 * operator status and a name in the plugin's loggedin collection. Logged-in names are warned only
 * when an operator who is not logged in tries it.
 */
package com.dradetor.opverify.vanilla;

import com.dradetor.opverify.OpVerify;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stop implements CommandExecutor{

	OpVerify plugin;
	public Stop(OpVerify instance) {
		this.plugin=instance;
		}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		boolean auth = false;
		boolean operator = false;
		boolean console = false;
		Player player = null;
		if(sender instanceof Player){
			 player=(Player)sender;
			 if (plugin.loggedin.contains(player.getName())) auth=true;
			 if(player.isOp()) operator=true;
		
		} 
		else {
			console=true;
			// The console is marked as an operator too, though its branch returns before the flag
			// is read.
			operator=true;
		}
		if(console){
		plugin.getServer().shutdown();
		return true;
		}
		if(auth&& operator){
			plugin.getServer().shutdown();
			return true;
		}
		if(operator && !auth){
			sender.sendMessage(ChatColor.RED+"Attempted Shutdown Failed: Insufficient Priviledges");
			for (String name : plugin.loggedin){
				Player admin=plugin.getServer().getPlayer(name);
				admin.sendMessage(ChatColor.RED+"Hijacking Attempted / User UnAuthorized:");
				admin.sendMessage(ChatColor.RED+"Player: "+player.getName());
				admin.sendMessage(ChatColor.RED+"Command: /stop");
			}
			return true;
		}
		// Any non-operator, logged in or not, ends here with no reply and no alert.
		return true;
	}

}
