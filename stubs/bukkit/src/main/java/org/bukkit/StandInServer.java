// Stand-in for the Bukkit server, which can't be had here: it loads plug-in jars (or classes
// folders) named as arguments through their plugin.yml, then reads typed lines from standard input:
// "join NAME [PERMISSION...]", "NAME: TEXT" for an online player, "stop", or a console command.
// Every message a sender receives is printed as "[NAME] message".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer
{
	final Map<String, Player> players = new LinkedHashMap<>();
	final CommandSender console = new Sender("console", null);
	private final Map<String, Command> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public static void main(String[] args) throws Exception
	{
		StandInServer server = Bukkit.server = new StandInServer();
		for(String path : args) {
			server.load(new URLClassLoader(new URL[] {Paths.get(path).toUri().toURL()}, StandInServer.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.equals("stop");) {
			server.type(line);
		}
		for(JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	private void load(URLClassLoader loader) throws Exception
	{
		Map<String, Object> description;
		try(InputStream yml = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(yml);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"));
		Map<String, Map<String, Object>> entries = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		entries.forEach((name, entry) -> {
			Object usage = entry == null ? null : entry.get("usage");
			// Only the usage entry is read, so aliases in plugin.yml register no labels here,
			// unlike Bukkit.
			commands.put(name.toLowerCase(), new Command(name, usage == null ? "/" + name : usage.toString(), plugin));
		});
		plugins.add(plugin);
		plugin.onEnable();
	}

	private void type(String line)
	{
		String[] words = line.trim().split(" +");
		int colon = line.indexOf(": ");
		Player player = colon < 0 ? null : players.get(line.substring(0, colon));
		if(words[0].equals("join")) {
			players.put(words[1], new OnlinePlayer(words[1], Arrays.asList(words).subList(2, words.length)));
		} else if(player == null) {
			dispatch(console, line);
		} else if(line.startsWith("/", colon + 2)) {
			dispatch(player, line.substring(colon + 3));
		} else {
			Bukkit.broadcastMessage("<" + player.getName() + "> " + line.substring(colon + 2));
		}
	}

	boolean dispatch(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	private static class Sender implements CommandSender
	{
		private final String name;
		private final List<String> permissions;

		Sender(String name, List<String> permissions)
		{
			this.name = name;
			this.permissions = permissions;
		}

		@Override
		public String getName()
		{
			return name;
		}

		@Override
		public void sendMessage(String message)
		{
			System.out.println("[" + name + "] " + message);
		}

		/** The console, with no list, holds every permission. */
		@Override
		public boolean hasPermission(String permission)
		{
			// A player holds only the permissions named on its join line; Bukkit also grants
			// permissions by their defaults, such as to operators, which this stub lacks.
			return permissions == null || permissions.contains(permission);
		}
	}

	private static class OnlinePlayer extends Sender implements Player
	{
		OnlinePlayer(String name, List<String> permissions)
		{
			super(name, permissions);
		}
	}
}
