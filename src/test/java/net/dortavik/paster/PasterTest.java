/*
 * Runs the /paster command on the test Bukkit server, with the test itself as the sender that
 * collects each reply. Setup makes a temporary server folder holding a two-line latest.log. It
 * also starts the local Pastebin server on a free port and points pastebin.api at it. The tests
 * check the credits, help and usage replies, the logs permission, a paste refused for an empty
 * key, and a paste read back from its link. They also check the wait that follows it.
 */
package net.dortavik.paster;

import static org.junit.Assert.*;

import java.net.URL;
import java.nio.file.*;
import java.util.*;

import net.dortavik.paster.utils.DateUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.*;

import pastebin.PastebinServer;

public class PasterTest implements CommandSender {
    static Bukkit server;
    String messages;
    boolean op;

    public void sendMessage(String message){
        messages += message + "\n";
    }

    public boolean hasPermission(String permission){
        // Grants only paster.logs, and only once a test sets op.
        return op && permission.equals("paster.logs");
    }

    String run(String line){
        messages = "";
        server.dispatchCommand(this, line);
        return messages;
    }

    @BeforeClass
    public static void start() throws Exception {
        Path folder = Files.createTempDirectory("paster");
        Files.write(Files.createDirectory(folder.resolve("logs")).resolve("latest.log"), Arrays.asList("one", "two"));
        System.setProperty("pastebin.api", "http://localhost:" + PastebinServer.start(0).getAddress().getPort() + "/api/api_post.php");
        server = new Bukkit(folder.toFile());
    }

    @Test
    public void showsCreditsHelpAndUnknownArgument(){
        assertTrue(run("paster").contains("Version: \u00a7c1.0"));
        assertTrue(run("paster help").contains("Paster's Help"));
        assertTrue(run("paster x").endsWith("help\n/paster [help|logs]\n"));
    }

    @Test
    public void pastesLogs() throws Exception {
        assertTrue(run("paster logs").contains("You do not have the permission"));
        op = true;
        System.setProperty("paster.devkey", "");
        assertTrue(run("paster logs").contains("An error occured"));
        System.setProperty("paster.devkey", "key");
        // The regex drops everything through the last "at: " and every newline, leaving just the
        // link.
        URL link = new URL(run("paster logs").replaceAll("(?s).*at: |\n", ""));
        assertTrue(new Scanner(link.openStream(), "UTF-8").useDelimiter("\\A").next().startsWith(DateUtil.getDate() + " - Unknown Server\n--- Start of logs ---\none\ntwo\n"));
        assertTrue(run("paster help").matches("(?s).*another 60 seconds.*\n/paster \\[help\\|logs\\]\n"));
        // At 20 ticks a second, these 1199 ticks leave one second of the 60-second wait, and the
        // next tick ends it.
        for(int tick = 1; tick < 1200; tick++){
            server.run();
        }
        assertTrue(run("paster x").contains("another 1 seconds"));
        server.run();
        assertTrue(run("paster help").contains("Paster's Help"));
    }
}
