/*
 * Adds a chat-clearing command to a Bukkit server. Bukkit calls onEnable and onDisable around the
 * plugin's lifetime, and both only log. Bukkit routes each command the plugin declares to
 * onCommand, which admits only players holding the cc.chatcleaner permission. It then broadcasts a
 * long run of visually empty lines and ends with a green banner announcing the clear. No state is
 * kept between calls, so each run of the command stands alone.
 */
package me.jaldenia.CleanChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates this class itself from the main entry in plugin.yml, which needs a public
 * no-argument constructor; the implicit default constructor supplies it.
 */
public class Main extends JavaPlugin
{
	@Override
	public void onEnable()
	{
	    // getLogger() prefixes each record with the plugin's name, so this bare phrase still shows
	    // which plugin was enabled.
	    getLogger().info("has been enabled");
	}
	
	@Override
	public void onDisable()
	{
	    // Logged when the server unloads the plugin or shuts down, with the same plugin-name
	    // prefix as the enable message.
	    getLogger().info("has been disabled");
	}
	
	/**
	 * Bukkit passes in every command registered to this plugin. cmd.getName() is the registered
	 * name even when an alias was typed, while label holds what was actually typed. args is never
	 * read, so extra words after the command change nothing.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
        // Both checks must pass. The console or a command block is a CommandSender but not a
        // Player, so it is refused even with every permission. A player without cc.chatcleaner is
        // refused too. The cast on the next line depends on the instanceof test having passed
        // first.
        if(sender instanceof Player && sender.hasPermission("cc.chatcleaner")) {
            Player player = (Player) sender;
            // The name is matched case-insensitively, so CC and cc both pass. Any other command
            // registered to this plugin would skip the block and reach return false.
            if(cmd.getName().equalsIgnoreCase("cc")) {
	        	Bukkit.dispatchCommand(player, player.getName());
		        // Each message is only a colour code. ChatColor.AQUA converts to the section sign
		        // plus its code character, which clients show as an empty line. Concatenating with
		        // an empty string is what turns the enum constant into a String for
		        // broadcastMessage. From here to the line before the banner there are 126 such
		        // broadcasts, which push earlier messages out of view. Changing that count changes
		        // how much old chat stays on screen.
		        Bukkit.broadcastMessage("" + ChatColor.AQUA);
		        Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    Bukkit.broadcastMessage("" + ChatColor.AQUA);
			    // The banner is sent after the blank lines so it is the last thing recipients see.
			    // The middle line pads its message with five dashes on each side to reach 32
			    // characters.
			    Bukkit.broadcastMessage(ChatColor.GREEN + "--------------------------------");
			    Bukkit.broadcastMessage(ChatColor.GREEN + "-----Chat has been cleared!-----");
			    Bukkit.broadcastMessage(ChatColor.GREEN + "--------------------------------");
			    // This line is reached only after the whole clear and banner have been sent.
			    // Returning true tells Bukkit the command succeeded, so no usage text is shown.
			    return true;
			  }
			}
		// Every refused path returns false. Bukkit treats false as a failed command and sends the
		// sender the usage text from the command's plugin.yml entry.
		return false;
	}
}
