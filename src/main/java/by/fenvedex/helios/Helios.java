/*
 * Keeps every loaded world in daytime. Enabling the plugin sets all worlds to morning and starts a
 * repeating CheckTime task that pulls any world past evening back to morning. The /helios command
 * lets an operator stop or restart that task, and the active flag records which state it is in.
 */
package by.fenvedex.helios;

import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Helios extends JavaPlugin
{
	/**
	 * Set by startScheduler and cleared by stopScheduler; the command handler reads it to pick its
	 * reply.
	 */
	private boolean active = true;
	
	/**
	 * Times of day in ticks: a world at 11001 or later is reset to 100.
	 */
	public static final long MORNING = 100, EVENING = 11000;
	
	// Puts every world back to morning once its time has passed evening
	public class CheckTime implements Runnable
	{
		private Server s;
		CheckTime(Server s)
		{
			this.s = s;
		}
		@Override
		public void run()
		{
			Iterator<World> it = s.getWorlds().iterator();
			while(it.hasNext())
			{
				World w = it.next();
				// The comparison is strict, so a world at exactly 11000 waits for the next check.
				if(w.getTime() > EVENING)
					w.setTime(MORNING);
			}
		}
		
	}
	
	// Sets the time of every world to morning
	public void makeCoffee()
	{
		Iterator<World> it = this.getServer().getWorlds().iterator();
		while(it.hasNext())
		{
			it.next().setTime(MORNING);
		}
	}
	
	public void startScheduler()
	{
		// With a delay of 0 and a period of 200 ticks, the first check runs at once and then about
		// every ten seconds at 20 ticks per second.
		this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new CheckTime(this.getServer()), 0L, 200L);
		active = true;
	}
	
	public void stopScheduler()
	{
		// This cancels every task the plugin has scheduled, not only CheckTime.
		this.getServer().getScheduler().cancelTasks(this);
		active = false;
	}
	@Override
	public void onEnable() {
		makeCoffee();
		startScheduler();
		this.getCommand("helios").setExecutor(new CommandExecutor() {
			
			@Override
			public boolean onCommand(CommandSender sender, Command command, String label,
					String[] args) 
			{
				// Senders that are not players get false and no message from this handler.
				if(!(sender instanceof Player))
					return false;
				Player player = (Player) sender;
				if(!player.isOp())
				{
					player.sendMessage(ChatColor.RED + "You are not worthy to the gods.");
					return true;
				}
				if(args.length < 1)
				{
					player.sendMessage(ChatColor.RED + "Usage: /helios [on/off]");
					return true;
				}
				// The word is matched case-insensitively; any word other than on or off gets no
				// reply but still returns true.
				if(args[0].equalsIgnoreCase("off") && active)
				{
					stopScheduler();
					player.sendMessage(ChatColor.YELLOW + "Helios is disappointed by your actions.");
				}
					
				else if(args[0].equalsIgnoreCase("on") && !active)
				{
					// The reset happens at once rather than waiting for the first check.
					makeCoffee();
					startScheduler();
					player.sendMessage(ChatColor.YELLOW + "Helios is pleased by your prayer.");
				}
					
				else if(args[0].equalsIgnoreCase("off") && !active)
				{
					player.sendMessage(ChatColor.RED + "Helios is not active at the moment.");
				}
				else if(args[0].equalsIgnoreCase("on") && active)
				{
					player.sendMessage(ChatColor.RED + "Helios is already active.");
				}
				
				return true;
			}
		});
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println(pdfFile.getName() + " version " + pdfFile.getVersion() + " is enabled! Embrace the Sun!");		
	}

	@Override
	public void onDisable() {
		this.stopScheduler();
		
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println(pdfFile.getName() + " version " + pdfFile.getVersion() + " is disabled!");	
	}
}
