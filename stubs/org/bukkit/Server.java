// Stand-in for the Bukkit API's Server and for a Bukkit server: loads the plug-in that plugin.yml
// names, then runs the lines typed on standard input (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = new CommandSender("Console", true);
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	/** Online players only; anyone else gives null. */
	public Player getPlayer(String name) {
		// Only an exact name is found in this stub, whereas Bukkit's getPlayer(String) also falls
		// back to a case-insensitive match on the start of a name.
		return players.get(name);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		Bukkit.setServer(server);
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> server.commands.put(name, new Command(name, command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new PluginDescriptionFile(String.valueOf(yml.get("version"))), server.commands);
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			server.run(line.split(" "));
		}
		plugin.onDisable();
	}

	private void run(String[] words) throws ReflectiveOperationException {
		Player player = players.get(words.length > 1 ? words[1] : null);
		switch(words[0]) {
			case "join":
				player = new Player(words[1], words.length > 2 && words[2].equals("op"));
				players.put(player.getName(), player);
				PlayerJoinEvent join = new PlayerJoinEvent(player, player.getName() + " joined the game");
				pluginManager.callEvent(join);
				System.out.println(join.getJoinMessage());
				break;
			case "quit":
				pluginManager.callEvent(new PlayerQuitEvent(player));
				players.remove(player.getName());
				break;
			case "give":
				player.getInventory().add(words[2]);
				break;
			case "hurt":
				player.setHealth(Double.parseDouble(words[2]));
				player.setFoodLevel(Integer.parseInt(words[3]));
				player.setFireTicks(Integer.parseInt(words[4]));
				break;
			case "show":
				System.out.println(player);
				break;
			default:
				CommandSender sender = words[0].startsWith("/") ? console : players.get(words[0]);
				int at = sender == console ? 0 : 1;
				String label = words[at].substring(1);
				Command command = commands.get(label);
				if(command == null) {
					System.out.println("Unknown command");
				} else {
					command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
				}
		}
	}
}
