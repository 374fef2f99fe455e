// Stand-in for Bukkit, see README
package org.bukkit.plugin;

import java.util.Map;

import org.bukkit.command.Command;

public class PluginDescriptionFile
{
	public String name, version, main;
	/**
	 * Holds Command objects directly, unlike Bukkit's nested maps.
	 */
	public Map<String, Command> commands;

	public String getName()
	{
		return name;
	}

	public String getVersion()
	{
		return version;
	}
}
