// Stand-in for Bukkit's ChatColor: the colours the plugin uses.
package org.bukkit;

/**
 * Only RED and GREEN; Bukkit defines every chat colour.
 */
public enum ChatColor{
	RED("\u00a7c"),GREEN("\u00a7a");

	final String code;
	ChatColor(String code){this.code=code;}

	@Override
	public String toString(){return code;}
}
