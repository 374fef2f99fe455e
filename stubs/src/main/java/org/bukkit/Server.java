// Stand-in for Bukkit, see README
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final List<World> worlds = Arrays.asList(new World(), new World());
	private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

	public List<World> getWorlds()
	{
		return worlds;
	}

	/**
	 * Returns the server itself, unlike Bukkit, where the scheduler is a separate object.
	 */
	public Server getScheduler()
	{
		return this;
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		executor.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}

	/**
	 * Ignores the plugin and drops every pending task, unlike Bukkit, which cancels only that
	 * plugin's tasks.
	 */
	public void cancelTasks(JavaPlugin plugin)
	{
		executor.getQueue().clear();
	}

	public static void main(String[] args) throws Exception
	{
		PluginDescriptionFile description = new Yaml().loadAs(Server.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.main).newInstance();
		plugin.server = new Server();
		plugin.description = description;
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		String[] read;
		while(in.hasNextLine() && !(read = in.nextLine().split(" +"))[0].equals("stop"))
		{
			String[] words = read;
			plugin.server.executor.submit(() ->
			{
				Command command = description.commands.get(words.length > 1 ? words[1] : "");
				if(words[0].equals("op"))
					players.computeIfAbsent(words[1], Player::new).op = true;
				else if(words[0].equals("time"))
					for(World world : plugin.server.worlds)
						world.setTime(Long.parseLong(words[2]));
				else if(command != null)
				{
					CommandSender sender = words[0].equals("console") ? new CommandSender("console") : players.computeIfAbsent(words[0], Player::new);
					if(!command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length)))
						sender.sendMessage(command.usage.replace("<command>", words[1]));
				}
			}).get();
		}
		plugin.onDisable();
		plugin.server.executor.shutdown();
	}
}
