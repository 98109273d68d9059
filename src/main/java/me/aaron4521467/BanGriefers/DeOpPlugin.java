/*
 * Turns a set of commands into traps: a sender without the matching permission who runs one loses
 * operator status, is kicked, marked banned and named in a server-wide broadcast. onEnable writes
 * the config defaults to disk, onDisable saves the config again, and both log the plugin's name
 * and version. onCommand checks the command name against each trap in turn, ignoring case, and
 * returns false only when no name matches, which makes the server show the command's usage text.
 */
package me.aaron4521467.BanGriefers;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class DeOpPlugin
  extends JavaPlugin
{
  /**
   * Messages go through the logger named "Minecraft" rather than the plugin's own logger, so the
   * plugin name is added by hand in each message.
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  
  public void onEnable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion() + "has been enabled! Loading config file.");
    // copyDefaults(true) fills in any keys missing from the loaded config with the defaults
    // bundled in the plugin, and saveConfig then writes them out.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }
  
  public void onDisable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion() + "has been disabled! Saving config file.");
    saveConfig();
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The following commands punish the sender themself unless they hold the matching permission.
    if (cmd.getName().equalsIgnoreCase("Greifer")) {
      if (sender.hasPermission("bangriefers.greifer")) {
        sender.sendMessage("You won't be banned because you have /ban ");
      }else {
        // Op is removed before the kick, so the player leaves without operator rights before being
        // marked banned.
        Player player = (Player)sender;
        
        player.setOp(false);
        player.kickPlayer("You will be banned, greifer!");
        player.setBanned(true);
        Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + player.getName() + " was hit with the ban hammer!");
      }
    }
    if (cmd.getName().equalsIgnoreCase("Hacker")) {
      if (sender.hasPermission("bangriefers.hacker")) {
        sender.sendMessage("You won't be banned since you can do /ban ");
      }else {
        Player player = (Player)sender;
        
        player.setOp(false);
        player.kickPlayer("You will be banned, hacker!");
        player.setBanned(true);
        Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + player.getName() + " was hit with the ban hammer!");
      }
    }
    if (cmd.getName().equalsIgnoreCase("Advertiser")) {
      if (sender.hasPermission("bangriefers.advertiser")) {
        sender.sendMessage("You won't be banned since you can do /ban");
      }else {
        Player player = (Player)sender;
        
        player.setOp(false);
        player.kickPlayer("You will be banned, advertiser!");
        player.setBanned(true);
        Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + player.getName() + " was hit with the ban hammer!");
      }
    }
    if (cmd.getName().equalsIgnoreCase("ForceOp")) {
      if (sender.hasPermission("bangriefers.forceop")) {
        sender.sendMessage("You will not be banned because you can do /ban");
      }else {
        Player player = (Player)sender;
        
        player.setOp(false);
        player.kickPlayer("You will now be banned, because you want op.");
        player.setBanned(true);
        // Of all the traps, only ForceOp also bans the player's IP address, so rejoining under
        // another name from that address is refused as well.
        Bukkit.banIP(player.getAddress().getAddress().getHostAddress());
        Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + player.getName() + " was hit with the ban hammer!");
      }
    }
    if (cmd.getName().equalsIgnoreCase("UsingHack")) {
      if (sender.hasPermission("bangriefers.hack")) {
        sender.sendMessage("You will not be banned because you can do /ban");
      }else {
        Player player = (Player)sender;
        
        player.setOp(false);
        player.kickPlayer("You will now be banned, because you are using a hack");
        player.setBanned(true);
        Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + player.getName() + " was hit with the ban hammer!");
      }
    }
    if (cmd.getName().equalsIgnoreCase("TeamOfGriefers")) {
      // Without this permission the command does nothing and returns true, so no usage text
      // appears either.
      if (!sender.hasPermission("i.am.griefer")) {
        return true;
      }
      // With no names the sender is told so, and the code falls through to the return true below.
      if (args.length == 0) {
        sender.sendMessage(ChatColor.RED + "Please insert the names");
      }
      if (args.length > 0)
      {
        sender.sendMessage(ChatColor.RED + "Your team will now be banned!");
        for (String targetName : args)
        {
          // Only exact names of online players match; any other name is reported invalid and the
          // loop moves on, so "a b" with only a online bans a and reports b.
          Player target = getServer().getPlayerExact(targetName);
          
          if (target == null) {
            sender.sendMessage(ChatColor.RED + targetName + " is invalid.");
          } else {
            sender.sendMessage(ChatColor.RED + target.getName() + " has been banned.");
            target.kickPlayer("You are banned.");
            target.setBanned(true);
          }
        }
        return true;
      }
      return true;
    }
    
    // Reached for any command name not handled above.
    return false;
  }
}
