// Stand-in for the Bukkit API: who sends a command; its messages print as "[<name>] <text>".
package org.bukkit.command;

public class CommandSender {

	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}
}
