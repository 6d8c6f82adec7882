/*
 * Handles the xp command, which adds experience to the online player named in the first argument,
 * by the amount in the second. The console counts as both logged in and an operator, while a
 * player needs both operator status and a name in the plugin's loggedin collection.
 */
package com.dradetor.opverify.vanilla;

import com.dradetor.opverify.OpVerify;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Xp implements CommandExecutor{

	OpVerify plugin;
	public Xp(OpVerify instance) {
		this.plugin=instance;
		}


	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel,String[] args) {
		boolean auth = false;
		boolean operator = false;
		Player player = null;
		if(sender instanceof Player){
			 player=(Player)sender;	 
			 if(plugin.loggedin.contains(player.getName())) auth=true;
			 if(player.isOp()) operator=true;
		
		} 
		else {
			auth=true;
			operator=true;
		}
		
		// With fewer than two arguments this block is skipped even for allowed senders, so they
		// fall through to the permissions message below; arguments past the second are ignored.
		if(auth&& operator&& args.length>1){
			Player target=plugin.getServer().getPlayer(args[0]);
			if(target != null && target.isOnline()){
				try{
					// Integer.valueOf throws NumberFormatException for text such as "ten" or
					// values beyond int range, reported as an invalid amount.
					target.giveExp(Integer.valueOf(args[1]));
				}catch(NumberFormatException e){
					sender.sendMessage(ChatColor.RED+"Invalid Amount!");
					return true;
				}
				sender.sendMessage(ChatColor.GREEN +target.getName() +" :Added "+args[1]+" Xp");
				return true;
			} else {
				sender.sendMessage(ChatColor.RED+"Player Not Online!");
				return true;
			}
		}
		if(operator && !auth){
			sender.sendMessage(ChatColor.RED+"Operation Failed: Insufficient Priviledges");
			for (String name : plugin.loggedin){
				Player admin=plugin.getServer().getPlayer(name);
				admin.sendMessage(ChatColor.RED+"Hijacking Attempted / User UnAuthorized:");
				admin.sendMessage(ChatColor.RED+"Player: "+player.getName());
				admin.sendMessage(ChatColor.RED+"Command: /xp "+String.join(" ",args));
			}
			return true;
		}
		sender.sendMessage(ChatColor.RED +"You do not have the required permissions.");		
		return true;
		

	}
}
