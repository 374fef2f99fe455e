// Stand-in for Bukkit, see README
package org.bukkit.command;

public class CommandSender
{
	private final String name;
	public boolean op;

	public CommandSender(String name)
	{
		this.name = name;
	}

	public boolean isOp()
	{
		return op;
	}

	/**
	 * Prints to standard output, unlike Bukkit, which sends the message to the sender.
	 */
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
