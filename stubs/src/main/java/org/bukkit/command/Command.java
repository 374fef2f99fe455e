// Stand-in for Bukkit, see README
package org.bukkit.command;

public class Command
{
	public String usage;
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
}
