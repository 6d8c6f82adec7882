// Stand-in for Bukkit's Player: an online player; what it is sent prints with its name in front.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	String name;
	boolean op;
	int exp;

	public Player(String name,boolean op){this.name=name;this.op=op;}
	public String getName(){return name;}
	public boolean isOp(){return op;}
	/**
	 * Always true; Bukkit's is false once the player leaves.
	 */
	public boolean isOnline(){return true;}
	public void giveExp(int amount){exp+=amount;System.out.println(name+" exp "+exp);}

	@Override
	public void sendMessage(String message){super.sendMessage(name+": "+message);}
}
