// Stand-in for the Bukkit server API, which can't be had here: hands each call to the running
// stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit
{
	static StandInServer server;

	private Bukkit()
	{
	}

	public static void broadcastMessage(String message)
	{
		for(Player player : server.players.values()) {
			player.sendMessage(message);
		}
	}

	/** Runs a command line as the sender, as if typed; false when no command has its label. */
	public static boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		return server.dispatch(sender, commandLine);
	}
}
