/*
 * Prints a fixed help list of the plugin's commands to an operator who runs inf with no arguments.
 * Non-operators with no arguments get a permission message, any argument gets an invalid-command
 * reply for operators and others alike, and a run from a non-player sends a notice to the console.
 */
package plugin.securefly.main.Commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Inf implements Listener, CommandExecutor {
	
	public String inf = "inf";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (sender instanceof Player) ? (Player) sender : null;

		// The player check sits inside the name check, so a non-player gets an explicit console
		// reply instead of falling through silently.
		if(cmd.getName().equalsIgnoreCase("inf")) {
			if(sender instanceof Player) {
				if(player.isOp()) {
					if(args.length == 0) {
						sender.sendMessage(ChatColor.WHITE+"=-=-=-=-=-=["+ChatColor.GOLD+"Info"+ChatColor.WHITE+"]=-=-=-=-=-=");
						sender.sendMessage(ChatColor.GOLD+"/fly"+ChatColor.WHITE+" :Allows OP players to give");
						sender.sendMessage(ChatColor.WHITE+"players fly or them selves");
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/inf &f:Shows Info and Commands"));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/heal &f:Heals your Hunger and Health"));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/ci &f:Cleares your Inventory"));
						return true;
					}
					if(args.length >= 1) {
						sender.sendMessage(ChatColor.RED+"Invalid Command");
						return true;
					}
				} else {
					if(args.length == 0) {
						sender.sendMessage(ChatColor.RED+"You don't have Permission to Use this Command");
						return true;
					}
					if(args.length >= 1) {
						sender.sendMessage(ChatColor.RED+"Invalid Command");
						return true;
					}
				}
			} else {
				Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED+"You have to be a Player to execute this Command");
			}
		}
		// Always true, so Bukkit never shows the usage text for this command.
		return true;
	}
	
}
