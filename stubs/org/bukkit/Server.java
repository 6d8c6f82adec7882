// Stand-in for a Bukkit server: enables the plugin that plugin.yml names, then runs typed lines:
// "op NAME" or "join NAME" brings a player online, "NAME COMMAND ARGS..." runs a command ("console" as NAME).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	Map<String,Player> players=new HashMap<>();
	boolean running=true;

	/**
	 * Looks up the exact name only, unlike Bukkit's lookup, which ignores case.
	 */
	public Player getPlayer(String name){return players.get(name);}
	/**
	 * Only prints a line; Bukkit's reload actually reloads plugins.
	 */
	public void reload(){System.out.println("Server reloaded");}
	/**
	 * Prints a line and ends the input loop in main rather than stopping a real server.
	 */
	public void shutdown(){System.out.println("Server stopped");running=false;}

	public static void main(String[] args) throws Exception{
		Server server=new Server();
		BufferedReader yml=new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin=null;
		String line;
		while((line=yml.readLine())!=null){
			if(line.startsWith("main:")) plugin=(JavaPlugin)Class.forName(line.substring(5).trim()).newInstance();
			if(line.matches("  \\w+:")) plugin.commands.put(line.trim().replace(":",""),new Command());
		}
		plugin.server=server;
		for(Command command:plugin.commands.values()) command.setExecutor(plugin);
		plugin.onEnable();
		BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
		while(server.running&&(line=in.readLine())!=null){
			String[] words=line.trim().split(" +");
			if(words.length<2) continue;
			if(words[0].equals("op")||words[0].equals("join")){
				server.players.put(words[1],new Player(words[1],words[0].equals("op")));
				continue;
			}
			CommandSender sender=words[0].equals("console")?new CommandSender():server.players.get(words[0]);
			Command command=plugin.commands.get(words[1]);
			if(sender==null||command==null) System.out.println("Unknown player or command");
			else command.executor.onCommand(sender,command,words[1],Arrays.copyOfRange(words,2,words.length));
		}
	}
}
