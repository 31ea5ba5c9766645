package me.OBNENIA.BrightVote;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class BrightVoteTest {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BrightVote plugin = new BrightVote();

    /**
     * Every call, refusals included, must make onCommand return true. The result is everything
     * written since the buffer was last reset, not just this command's output.
     */
    String bvt(Player player, String... args) throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        assertTrue(plugin.onCommand(player, new Command(), "bvt", args));
        return out.toString("UTF-8");
    }

    @Test
    public void enableMakesConfigAndKeepsOne() throws Exception {
        StringBuilder log = new StringBuilder();
        plugin.logger.addHandler(new StreamHandler() {
            public void publish(LogRecord record) { log.append(record.getMessage()).append('\n'); }
        });
        Path config = Paths.get("plugins/BrightVote/config.yml");
        Files.createDirectories(Paths.get("plugins"));
        Files.deleteIfExists(config);
        plugin.onEnable();
        assertTrue(Files.exists(config));
        Files.write(config, "kept".getBytes());
        plugin.onEnable();
        plugin.onDisable();
        assertEquals("kept", new String(Files.readAllBytes(config)));
        // Both enables log, so only the tail is checked: the last enable and then the disable must
        // be the final two lines.
        assertTrue(log.toString().endsWith("BrightVote [Version: 1.0 ] Has Been Enabled!\nBrightVote Has Been Disabled!\n"));
    }

    @Test
    public void helpAndRefusals() throws Exception {
        Player nobody = new Player();
        bvt(nobody);
        bvt(nobody, "day", "no");
        bvt(nobody, "start");
        bvt(nobody, "day");
        // Nothing resets the buffer here, so this is the output of all five calls. The stub
        // ChatColor prints GOLD and RED as § followed by 6 or c.
        assertEquals("§6[BrightVote]\n§cUsage: §6/Bvt <Day/No>\n§6Day = Vote For Sunny!\n"
                + "§6No = Vote For Weather To Remain The Same!\n§cError: /Bvt <Day/No>\n"
                + "§cYou Do Not Have Permission To Start A Vote!\n§cYou Do Not Have Permission To Vote!\n"
                + "§cYou Do Not Have Permission To Vote!\n", bvt(nobody, "No"));
    }

    String vote(String... votes) throws Exception {
        Player voter = new Player("brightvote.start", "brightvote.vote");
        out.reset();
        // No command may print a result while votes are being cast, which shows the result is
        // announced only when the vote closes.
        for (String vote : votes) assertFalse(bvt(voter, vote).contains("Won"));
        // Sleeping one second gives the vote time to close and print its result before the output
        // is read, at the voting length the test sets in BVTConfig.
        Thread.sleep(1000);
        return out.toString("UTF-8");
    }

    @Test
    public void voteIsCountedOnceAtItsEnd() throws Exception {
        BVTConfig.Time_That_Voting_Lasts = 200;
        assertTrue(vote("start", "day", "no", "no").endsWith("The No Votes Won! The Weather And Time Remains The Same!\n"));
        // In the first vote, one day and two no votes make No win. In the second, one day and one
        // no end with Yes winning and the world cleared to time 0.
        assertTrue(vote("start", "day", "no").endsWith("The Yes Votes Won! The Weather And Time Was Set!\n"
                + "setStorm false\nsetThundering false\nsetTime 0\n"));
    }
}
