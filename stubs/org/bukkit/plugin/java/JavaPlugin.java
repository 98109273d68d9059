// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
  public PluginDescriptionFile getDescription()
  {
    return new PluginDescriptionFile();
  }

  public Server getServer()
  {
    return Bukkit.getServer();
  }

  public FileConfiguration getConfig()
  {
    return new FileConfiguration();
  }

  /**
   * Always writes an empty map, whatever was set; Bukkit saves the loaded configuration's values.
   */
  public void saveConfig()
  {
    try {
      Path folder = Path.of("plugins", getDescription().getName());
      Files.writeString(Files.createDirectories(folder).resolve("config.yml"), "{}\n");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    return false;
  }
}
