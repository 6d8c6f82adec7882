// Stand-in for Bukkit's JavaPlugin: its server, its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin implements CommandExecutor{
	public Server server;
	public Map<String,Command> commands=new HashMap<>();

	public Server getServer(){return server;}
	public Command getCommand(String name){return commands.get(name);}
	public void onEnable(){}

	@Override
	public boolean onCommand(CommandSender sender,Command command,String label,String[] args){return false;}

	/**
	 * Rereads config.yml from the classpath as properties on each call; Bukkit caches a YAML
	 * config.
	 */
	public FileConfiguration getConfig(){
		FileConfiguration config=new FileConfiguration();
		try{config.load(getClass().getResourceAsStream("/config.yml"));}catch(IOException e){throw new UncheckedIOException(e);}
		return config;
	}
}
