// Stand-in for Bukkit's reader of plugin.yml.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
  /**
   * Reads plugin.yml from the class path, not from a stream passed in as Bukkit's does.
   */
  final Map<String, Object> yaml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

  public String getName()
  {
    return (String)yaml.get("name");
  }

  public String getVersion()
  {
    return String.valueOf(yaml.get("version"));
  }

  public String getMain()
  {
    return (String)yaml.get("main");
  }

  public Map<String, Object> getCommands()
  {
    return (Map<String, Object>)yaml.get("commands");
  }
}
