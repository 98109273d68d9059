// Stand-in for Bukkit's online player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player
  implements CommandSender
{
  final String name;
  final InetSocketAddress address;
  boolean op;

  public Player(String name, InetSocketAddress address, boolean op)
  {
    this.name = name;
    this.address = address;
    this.op = op;
  }

  public void sendMessage(String message)
  {
    System.out.println("[" + name + "] " + message);
  }

  public boolean hasPermission(String permission)
  {
    // Grants any permission just when the player is op; Bukkit checks the named permission.
    return op;
  }

  public void setOp(boolean op)
  {
    this.op = op;
  }

  public void kickPlayer(String message)
  {
    Bukkit.getServer().players.remove(name);
    System.out.println(name + " was kicked: " + message);
  }

  public void setBanned(boolean banned)
  {
    if (banned) {
      Bukkit.getServer().banned.add(name);
    }
  }

  public String getName()
  {
    return name;
  }

  public InetSocketAddress getAddress()
  {
    return address;
  }
}
