// Stand-in for a Bukkit server, run from its console.
package org.bukkit;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
  public final HashMap<String, Player> players = new HashMap<>();
  public final HashSet<String> banned = new HashSet<>();

  /**
   * Looks the name up case-sensitively, while Bukkit's getPlayerExact ignores case.
   */
  public Player getPlayerExact(String name)
  {
    return players.get(name);
  }

  /**
   * Only prints to standard output and returns nothing; Bukkit's sends to every player and returns
   * how many got it.
   */
  public void broadcastMessage(String message)
  {
    System.out.println(message);
  }

  public static void main(String[] args) throws Exception
  {
    Server server = Bukkit.server = new Server();
    PluginDescriptionFile description = new PluginDescriptionFile();
    JavaPlugin plugin = (JavaPlugin)Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
    plugin.onEnable();
    Scanner console = new Scanner(System.in);
    while (console.hasNextLine()) {
      String line = console.nextLine();
      String[] words = line.split(" +");
      Player player = server.players.get(words[0]);
      String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
      String name = description.getCommands().keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
      if (words[0].equals("join") && words.length > 2 && !server.banned.contains(words[1]) && !server.banned.contains(words[2])) {
        server.players.put(words[1], new Player(words[1], new InetSocketAddress(words[2], 0), line.endsWith(" op")));
      } else if (name != null && player != null) {
        plugin.onCommand(player, new Command(name), label, Arrays.copyOfRange(words, 2, words.length));
      } else {
        System.out.println("Refused: " + line);
      }
    }
    plugin.onDisable();
  }
}
