/*
 * Handles the ci command: an operator who is a player and passes no arguments has their own
 * inventory emptied, while other players get a permission message.
 */
package plugin.securefly.main.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ClearInv implements Listener, CommandExecutor {

	public String ci = "ci";
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (sender instanceof Player) ? (Player)sender : null;
		// Console and other non-player senders fall through to return false, which Bukkit answers
		// with the command's usage text.
		if((cmd.getName().equalsIgnoreCase("ci") && sender instanceof Player)) {
			if(player.isOp()) {
				// Any argument at all is rejected, since the command only ever acts on the sender.
				if(args.length > 0) {
					sender.sendMessage(ChatColor.RED+"Syntax: /ci");
					return true;
				}
				player.getInventory().clear();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fYour inventory has been &aCleared"));
				return true;
			} else {
				sender.sendMessage(ChatColor.RED+"You don't have Permission to use this Command");
				return true;
			}
		}
		return false;
	}
	
	
	

}
