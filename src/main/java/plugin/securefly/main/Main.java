/*
 * Serves as the plugin entry point: on enable it logs a console line with the version from the
 * plugin description, registers the join and quit listener, and binds each command name to its
 * executor instance; on disable it logs a matching line.
 */
package plugin.securefly.main;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import plugin.securefly.main.Commands.ClearInv;
import plugin.securefly.main.Commands.Fly;
import plugin.securefly.main.Commands.Heal;
import plugin.securefly.main.Commands.Inf;
import plugin.securefly.main.Events.PlayerEvents;

public class Main extends JavaPlugin  implements Listener{
	public ArrayList<String> flying = Fly.getFlying();
	/**
	 * One executor instance per command, created with the plugin and reused for every call.
	 */
	private Heal healcmd = new Heal();
	private Fly flycmd = new Fly();
	private Inf infcmd = new Inf();
	private ClearInv cicmd = new ClearInv();
	
	@Override
	public void onEnable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&fSecure&eFly&6] &aHas been Enabled &e[" + pdf.getVersion() + "&e]"));

		//events
		this.getServer().getPluginManager().registerEvents(new PlayerEvents(), this);
		
		//commands
		getCommand(flycmd.fly).setExecutor(flycmd);
		// Each name field must match a command declared in plugin.yml, since getCommand returns
		// null for undeclared names.
		getCommand(infcmd.inf).setExecutor(infcmd);
		getCommand(cicmd.ci).setExecutor(cicmd);
		getCommand(healcmd.heal).setExecutor(healcmd);
	}
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&fSecure&eFly&6] &cHas been Disabled &e[" + pdf.getVersion() + "&e]"));

	}

}
