/*
 * Gates the reload command: console senders reload the server at once, and a player must be an
 * operator whose name is in the plugin's shared loggedin collection. A player meeting only one of
 * these two conditions is refused, and each name in loggedin gets an alert naming that player.
 */
package com.dradetor.opverify.vanilla;

import com.dradetor.opverify.OpVerify;

import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reload implements CommandExecutor{

	OpVerify plugin;
	public Reload(OpVerify instance) {
		this.plugin=instance;
		}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		boolean auth = false;
		boolean console = false;
		Player player = null;
		if(sender instanceof Player){
			 player=(Player)sender;
			 if (plugin.loggedin.contains(player.getName())) auth=true;
		
		} else {console=true;}
		
		if(console){
			plugin.getServer().reload();
			return true;
		}
		if(auth && player.isOp()){
			plugin.getServer().reload();
			return true;
		} else {
			// A player who is neither logged in nor an operator gets a silent return, with no
			// reply and no alerts.
			if(!auth && !player.isOp()) return true;
			sender.sendMessage(ChatColor.RED+"Attempted Reload Failed: Insufficient Priviledges");
			Iterator<String> admins=plugin.loggedin.iterator();
			while(admins.hasNext()){
				Player admin=plugin.getServer().getPlayer(admins.next());
				admin.sendMessage(ChatColor.RED+"Hijacking Attempted / User UnAuthorized:");
				admin.sendMessage(ChatColor.RED+"Player: "+player.getName());
				admin.sendMessage(ChatColor.RED+"Command: /reload");
			}
			return true;
		}
	}

}
