/*
 * Drives the plugin through the stub server's console: each test feeds joins and commands as
 * standard input, runs the server loop and matches what it printed. The first test checks the trap
 * commands across operators and non-operators. The second checks the teamofgriefers command and
 * that a config file gets saved.
 */
package me.aaron4521467.BanGriefers;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class DeOpPluginTest
{
  /**
   * Replaces the JVM's standard input and output without restoring them. Server.main then reads
   * every line until input ends, and everything printed in that time is returned.
   */
  static String run(String lines) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    System.setOut(new PrintStream(out));
    Server.main(null);
    return out.toString();
  }

  @Test
  public void trapCommandsBanAllButOperators() throws Exception
  {
    for (String command : new String[] {"Greifer", "Hacker", "Advertiser", "ForceOp", "UsingHack"}) {
      // Only the joining line ending in " op" makes an operator; bob's rejoin uses a new address
      // and eve reuses bob's old one.
      String out = run("join op 127.0.0.1 op\njoin bob 127.0.0.2\nop /" + command + "\nbob /" + command + "\njoin bob 127.0.0.3\njoin eve 127.0.0.2\nop /" + command);
      // The "d" before the ban message is the tail of the light-purple colour code. The refused
      // rejoin shows bob is banned by name, even from another address.
      assertTrue(out.matches("(?s)\\[op] You w.*\nbob was kicked: You will.*dbob was hit with the ban hammer!\nRefused: join bob.*\\[op] You w.*"));
      // Only ForceOp must also ban bob's address, which is what refuses eve.
      assertTrue(command.equals("ForceOp") == out.contains("Refused: join eve"));
    }
  }

  @Test
  public void teamOfGriefersBansTheNamedOnline() throws Exception
  {
    // The console matches /TeamOfGriefers to the command regardless of case; zed never joined, so
    // it is not online.
    String out = run("join op 127.0.0.1 op\njoin bob 127.0.0.2\nbob /teamofgriefers op\nop /teamofgriefers\nop /TeamOfGriefers bob zed\njoin bob 127.0.0.2");
    assertTrue(out.matches("(?s).*Please insert the names\n.*bob has been banned.\nbob was kicked.*zed is invalid.\nRefused: join bob.*"));
    assertTrue(new File("plugins/BanGriefers/config.yml").exists());
  }
}
