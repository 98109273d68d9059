// Stand-in for Bukkit's chat colours, as their formatting codes.
package org.bukkit;

public class ChatColor
{
  public static final String RED = "\u00A7c";
  public static final String LIGHT_PURPLE = "\u00A7d";
}
