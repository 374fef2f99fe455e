/*
 * Tests the Helios plugin in two ways: by driving the stub server with scripted console input and
 * matching its printed output, and by calling the time check directly on two worlds whose times
 * sit on either side of its limit.
 */
package by.fenvedex.helios;

import static org.junit.Assert.*;

import java.io.*;
import java.util.List;

import org.bukkit.*;
import org.junit.Test;

public class HeliosTest
{
	@Test
	public void jobsThroughTheServer() throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each line is one console command, and stop ends Server.main; the replies must appear in
		// the same order in the pattern below.
		System.setIn(new ByteArrayInputStream("al helios\nop al\nal helios\nal helios on\nal helios off\nal helios off\nal helios on\nconsole helios\nstop\n".getBytes()));
		System.setOut(new PrintStream(out, true));
		Server.main(null);
		System.setOut(console);
		// The stub server has two worlds, so each reset prints this line twice.
		String morning = "Set the time to 100\n";
		assertTrue(out.toString(), out.toString().matches("(?s)" + morning + morning + "Helios version 1.0 is enabled!.*not worthy.*Usage: /helios \\[on/off].*already.*disappointed.*not active.*"
				+ morning + morning + ".*pleased.*\\[console] /helios \\[on/off]\nHelios version 1.0 is disabled!\n"));
	}
	
	@Test
	public void checkResetsOnlyAfterEvening()
	{
		Server server = new Server();
		List<World> worlds = server.getWorlds();
		// 11000 stays and 11001 becomes 100, so the check resets only times above 11000.
		worlds.get(0).setTime(11000);
		worlds.get(1).setTime(11001);
		new Helios().new CheckTime(server).run();
		assertEquals(11000, worlds.get(0).getTime());
		assertEquals(100, worlds.get(1).getTime());
	}
}
