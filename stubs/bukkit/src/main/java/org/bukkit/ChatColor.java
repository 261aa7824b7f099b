// Stand-in for the Bukkit server API, which can't be had here: only the colours the plug-in uses.
package org.bukkit;

public enum ChatColor
{
	AQUA('b'), GREEN('a');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
