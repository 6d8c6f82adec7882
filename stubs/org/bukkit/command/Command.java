// Stand-in for Bukkit's Command: a plugin's command and the executor it is handed to.
package org.bukkit.command;

public class Command{
	public CommandExecutor executor;

	/**
	 * Null stays null; Bukkit's PluginCommand falls back to the plugin.
	 */
	public void setExecutor(CommandExecutor executor){this.executor=executor;}
}
