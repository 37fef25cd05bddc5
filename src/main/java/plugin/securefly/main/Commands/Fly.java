/*
 * Toggles flight for a named online player when an operator runs fly, and records who has it
 * enabled in a shared static list of player names. The list is the toggle state: a name that is
 * present means flight is on, so the next call for that player turns it off. getFlying hands out
 * the same list object, which other classes hold so they can remove names.
 */
package plugin.securefly.main.Commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Fly implements CommandExecutor, Listener{
	
	/**
	 * Keyed by player name rather than UUID; a name is added on enable and removed on disable or
	 * by the quit handler.
	 */
	public static ArrayList<String> flying = new ArrayList<>();
	
	public String fly = "fly";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player player = (sender instanceof Player) ? (Player) sender : null;
		
		if((cmd.getName().equalsIgnoreCase("fly") && (sender instanceof Player))) {
			if(player.isOp()) {
				if(args.length == 0) {
					sender.sendMessage(ChatColor.RED+"Syntax: /fly <Player>");
					return true;
				}
				
				Player target = Bukkit.getServer().getPlayer(args[0]);
				
				if(target == null ) {
					sender.sendMessage(ChatColor.RED+"Could not find "+args[0]);
					return true;
				}
				
				// Example: a first fly Steve adds Steve and enables flight, and a second fly Steve
				// finds the name and disables it.
				if(flying.contains(target.getName())) {
					flying.remove(target.getName());
					target.sendMessage(ChatColor.YELLOW+""+sender.getName()+""+ChatColor.WHITE+": Has "+ChatColor.RED+"Disabled"+ChatColor.WHITE+" Flight for you!");
					target.setAllowFlight(false);
					target.setFlying(false);
					return true;
				}
				flying.add(target.getName());
				target.sendMessage(ChatColor.YELLOW+""+sender.getName()+""+ChatColor.WHITE+": Has "+ChatColor.GREEN+"Enabled"+ChatColor.WHITE+" Flight for you!");
				target.setAllowFlight(true);
				target.setFlying(true);
				return true;
			} else {
				
				if(args.length==0) {
					player.sendMessage(ChatColor.RED+"You don't have Permission to use this Command");
					return true;
				}  
				
				if(args.length ==1) {
					player.sendMessage(ChatColor.RED+"You don't have Permission to use this Command");
					return true;
				}
				
				if(args.length >= 2) {
					player.sendMessage(ChatColor.RED+"You don't have Permission to use this Command");
					return true;
				}				
			}
		}
		// Only non-player senders reach this line, and they get no reply because true suppresses
		// the usage text.
		return true;
	}

	public static ArrayList<String> getFlying() {
		return flying;
	}

}
