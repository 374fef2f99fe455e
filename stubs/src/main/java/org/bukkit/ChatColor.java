// Stand-in for Bukkit, see README
package org.bukkit;

public class ChatColor
{
	public static final String RED = "\u00a7c", YELLOW = "\u00a7e";
}
