// Stand-in for the Bukkit server API, which can't be had here: a command a plug-in's plugin.yml
// registers, run by the stand-in server.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command
{
	private final String name;
	private final String usage;
	private final JavaPlugin plugin;

	public Command(String name, String usage, JavaPlugin plugin)
	{
		this.name = name;
		this.usage = usage;
		this.plugin = plugin;
	}

	public String getName()
	{
		return name;
	}

	/** Hands the command to its plug-in; when that returns false, the sender gets the usage. */
	public void execute(CommandSender sender, String label, String[] args)
	{
		if(!plugin.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
