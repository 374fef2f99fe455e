// Stand-in for Bukkit, see README
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	public Server server;
	public PluginDescriptionFile description;

	public Server getServer()
	{
		return server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public Command getCommand(String name)
	{
		return description.commands.get(name);
	}

	/**
	 * Abstract here, unlike Bukkit, where JavaPlugin gives onEnable and onDisable empty bodies.
	 */
	public abstract void onEnable();

	public abstract void onDisable();
}
