/*
 * Restores a named online player to full health and food and puts out any fire when an operator
 * who is a player runs heal; other players get a permission message.
 */
package plugin.securefly.main.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Heal implements Listener, CommandExecutor {
	
	public String heal = "heal";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player player = (sender instanceof Player) ? (Player) sender : null;
		Player target;
		
		if((cmd.getName().equalsIgnoreCase("heal") && sender instanceof Player)) {
			if(player.isOp()) {
				if(args.length == 0) {
					sender.sendMessage(ChatColor.RED+"Syntax: /heal <Player>");
					return true;
				}
				
				// The player is looked up before the argument count is checked, so an unknown
				// first name is reported even when extra arguments are given.
				target = Bukkit.getServer().getPlayer(args[0]);
				
				if(target==null) {
					sender.sendMessage(ChatColor.RED+"Could not find "+args[0]);
					return true;
				}
				
				if(args.length >= 2) {
					sender.sendMessage(ChatColor.RED+"Syntax: /heal <Player>");
					return true;
				}
				
				// 20.0 is Bukkit's default maximum health and 20 its maximum food level.
				target.setHealth(20.0);
				target.setFoodLevel(20);
				target.setFireTicks(0);
				target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fYou have been &cHealed &fby: "+sender.getName()));
				return true;
			} else {
				if(args.length >= 0) {
					sender.sendMessage(ChatColor.RED+"You don't have Permission to use this Command");
					return true;
				} 
			}
		}
		return false;
	}
}
