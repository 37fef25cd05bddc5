/*
 * Listens for joins and quits: an operator's join broadcast is replaced with a plugin banner, and
 * a quitting player's name is dropped from the flight list so the toggle state does not outlive
 * the session.
 */
package plugin.securefly.main.Events;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import plugin.securefly.main.Commands.Fly;

public class PlayerEvents implements Listener {
	/**
	 * Holds the same list object as Fly's static field, so removals here change what the fly
	 * command sees.
	 */
	public ArrayList<String> flying = Fly.getFlying();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if(player.isOp()) {
			event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', "&6[&fSecure&eFly&6] &fHas been: &eEnabled &e[1.1.5]"));
		}
	}
	
	
	@EventHandler
	public void onLeave(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		if(flying.contains(player.getName())) {
			flying.remove(player.getName());
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN+player.getName()+" :-Left-: ArrayList| Flight Disabled");
		}
	}

}
