// Stand-in for Bukkit's plug-in configuration.
package org.bukkit.configuration.file;

public class FileConfiguration
{
  public FileConfiguration options()
  {
    return this;
  }

  public void copyDefaults(boolean copy)
  {
  }
}
