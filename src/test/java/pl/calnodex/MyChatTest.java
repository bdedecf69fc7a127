/*
 * Runs the built plugin inside ConsoleServer on scripted input lines and compares what it prints,
 * with each test getting a fresh temporary server folder. A line like "Bob: hi" is chat or a
 * command from that player, a bare line comes from the console, and "op" or "perm" lines grant
 * rights before anything is said.
 */
package pl.calnodex;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Scanner;

import org.bukkit.plugin.java.ConsoleServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MyChatTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * DENIED is the refusal followed by the usage line, which the server prints because the
	 * executor returned false.
	 */
	static final String USAGE = "/chat clear|on|off\n", DENIED = "[to Bob] [*] You don't have permission.\n[to Bob] " + USAGE;

	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ConsoleServer().run(new File("target/classes"), dir.getRoot(), new Scanner(String.join("\n", lines)), new PrintStream(out, true, "UTF-8"));
		// Drops every section sign together with the character after it, so coloured output
		// compares as plain text.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void startWritesConfigWhoseSlowModeHoldsQuickMessages() throws Exception {
		// Bob's second message follows his first at once and is held by slow mode, while Cy's
		// bypass lets both of Cy's messages through.
		assertEquals("<Bob> a\n[to Bob] [*] Slow mode: wait 3s.\n<Cy> c\n<Cy> d\n",
			run("perm Cy mychat.bypass.slowmode", "Bob: a", "Bob: b", "Cy: c", "Cy: d"));
		assertTrue(new File(dir.getRoot(), "plugins/MyChat/config.yml").exists());
	}

	@Test
	public void helpUsageOrRefusal() throws Exception {
		assertTrue(run("op Ann", "Ann: /chat", "Ann: /chat foo", "/chat", "Bob: /chat")
			.endsWith("Disable chat\n[to Ann] " + USAGE + "[to CONSOLE] " + USAGE + DENIED));
	}

	@Test
	public void clearOnlyWithClearPermission() throws Exception {
		assertEquals(" \n".repeat(100) + "[*] Chat was cleared by Ann.\n" + DENIED, run("op Ann", "perm Bob mychat.chat.command", "Ann: /chat clear", "Bob: /chat clear"));
	}

	@Test
	public void offHoldsMessagesBesideMuteBypassUntilOn() throws Exception {
		assertEquals(DENIED + "[*] Chat was disable by Dan.\n[to Bob] [*] Chat is off.\n<Cy> yo\n[*] Chat was enable by Ann.\n<Bob> hi\n",
			run("op Ann", "perm Cy mychat.bypass.mute", "perm Bob mychat.chat.command", "perm Bob mychat.command.clear", "perm Dan mychat.chat.command", "perm Dan mychat.command.mute", "Bob: /chat off", "Dan: /chat off", "Bob: hi", "Cy: yo", "Ann: /chat on", "Bob: hi"));
	}

	@Test
	public void colourCodesOnlyWithColourPermission() throws Exception {
		assertEquals("<Eve> hi\n<Bob> &ahi\n", run("perm Eve mychat.bypass.color", "Eve: &ahi", "Bob: &ahi"));
	}
}
