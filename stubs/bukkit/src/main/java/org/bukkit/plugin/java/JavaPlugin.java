// Stand-in for the Bukkit server API, which can't be had here.
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	private Logger logger;

	/** Called by the stand-in server once it has created the plug-in, with its plugin.yml name. */
	public final void init(String name)
	{
		logger = new Logger(name, null) {
			@Override
			public void log(LogRecord record)
			{
				System.out.println("[" + name + "] " + record.getMessage());
			}
		};
	}

	public Logger getLogger()
	{
		return logger;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}
}
