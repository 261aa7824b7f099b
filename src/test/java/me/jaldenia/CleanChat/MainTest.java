/*
 * Tests the plug-in end to end: the server's main starts with target/classes as its plug-in path
 * and is fed typed lines. run swaps standard input and output for in-memory streams so every
 * printed line is captured, and received picks out the lines addressed to one sender; the tests
 * check exact output, in order.
 */
package me.jaldenia.CleanChat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

/** Runs the plug-in from target/classes in the stand-in server, as the README's start does. */
class MainTest
{
	/**
	 * The server reads until a "stop" line or the end of input, so a script without "stop" still
	 * ends and disables the plug-in; finally restores the real streams even if main throws.
	 */
	private static List<String> run(String... typed) throws Exception
	{
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", typed).getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			StandInServer.main(new String[] {"target/classes"});
		} finally {
			System.setOut(out);
			System.setIn(in);
		}
		return printed.toString(UTF_8).lines().collect(Collectors.toList());
	}

	private static List<String> received(List<String> printed, String name)
	{
		// Drops the "[name] " prefix, which is the name plus three characters: "[bob] /cc" becomes
		// "/cc".
		return printed.stream().filter(line -> line.startsWith("[" + name + "] "))
				.map(line -> line.substring(name.length() + 3)).collect(Collectors.toList());
	}

	@Test
	void logsEnableAndDisable() throws Exception
	{
		assertEquals(List.of("[CleanChat] has been enabled", "[CleanChat] has been disabled"), run("stop"));
	}

	@Test
	void clearSendsEveryPlayerBlankLinesThenTheBanner() throws Exception
	{
		List<String> expected = new ArrayList<>(Collections.nCopies(126, "\u00a7b"));
		expected.add("\u00a7a--------------------------------");
		expected.add("\u00a7a-----Chat has been cleared!-----");
		expected.add("\u00a7a--------------------------------");
		List<String> printed = run("join alice cc.chatcleaner", "join bob", "alice: /cc");
		assertEquals(expected, received(printed, "bob"));
		// Main runs the sender's name as a command with the sender's own rights, not the console's.
		expected.add(0, "Unknown command: alice");
		assertEquals(expected, received(printed, "alice"));
		// Broadcasts reach online players only, so the console prints nothing.
		assertEquals(List.of(), received(printed, "console"));
	}

	@Test
	void refusedSendersGetTheUsageAndNothingIsBroadcast() throws Exception
	{
		// This is the whole output and it holds no banner, so neither bob's "/cc" nor the
		// console's "cc" broadcast anything.
		assertEquals(List.of("[CleanChat] has been enabled", "[bob] /cc", "[console] /cc", "[CleanChat] has been disabled"),
				run("join bob", "bob: /cc", "cc"));
	}
}
