// Stand-in for the Bukkit API: the server's online players, console and plug-in manager.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = new CommandSender("Console", true);
	private final PluginManager pluginManager = new PluginManager();

	/** Online players only; anyone else gives null. */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
