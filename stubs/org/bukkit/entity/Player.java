// Stand-in for the Bukkit API: an online player, with the state the plug-in changes.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final List<String> inventory = new ArrayList<>();
	private double health = 20.0;
	private int foodLevel = 20;
	private int fireTicks;
	private boolean allowFlight;
	private boolean flying;

	public Player(String name, boolean op) {
		super(name, op);
	}

	public List<String> getInventory() {
		return inventory;
	}

	/**
	 * Any value is stored here, unlike Bukkit, which throws when health lies outside zero to the
	 * maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		if(flying && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		this.flying = flying;
	}

	@Override
	public String toString() {
		return getName() + ": health=" + health + " food=" + foodLevel + " fireTicks=" + fireTicks + " allowFlight=" + allowFlight + " flying=" + flying + " inventory=" + inventory;
	}
}
