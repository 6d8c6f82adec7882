package com.dradetor.opverify;

import com.dradetor.opverify.vanilla.Reload;
import com.dradetor.opverify.vanilla.Stop;
import com.dradetor.opverify.vanilla.Xp;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Guards /reload, /stop and /xp, and handles /login <password>, which puts a player's name in
 * loggedin when the password is the one in config.yml.
 */
public class OpVerify extends JavaPlugin{

	public Set<String> loggedin=new HashSet<String>();

	@Override
	public void onEnable() {
		getCommand("reload").setExecutor(new Reload(this));
		getCommand("stop").setExecutor(new Stop(this));
		getCommand("xp").setExecutor(new Xp(this));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// Only a player giving exactly the configured password logs in; the console never does. If
		// getString gives null, equals is false and every login fails.
		if(sender instanceof Player && args.length==1 && args[0].equals(getConfig().getString("password"))){
			loggedin.add(((Player)sender).getName());
			sender.sendMessage(ChatColor.GREEN+"Logged In");
		} else {
			sender.sendMessage(ChatColor.RED+"Login Failed");
		}
		// True even on failure, so Bukkit sends no usage message.
		return true;
	}
}
