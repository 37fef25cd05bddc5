// Stand-in for the Bukkit API: chat colours, handed on to bungeecord-chat's ChatColor.
package org.bukkit;

public class ChatColor {

	public static final String RED = net.md_5.bungee.api.ChatColor.RED.toString();
	public static final String GREEN = net.md_5.bungee.api.ChatColor.GREEN.toString();

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
