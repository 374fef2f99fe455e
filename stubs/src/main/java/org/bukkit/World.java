// Stand-in for Bukkit, see README
package org.bukkit;

public class World
{
	private long time;

	public long getTime()
	{
		return time;
	}

	public void setTime(long time)
	{
		this.time = time;
		System.out.println("Set the time to " + time);
	}
}
