/*
 * Runs a chat vote on clearing the weather. A permitted player's /Bvt Start zeroes the shared
 * static tallies and schedules a one-shot timer, and /Bvt Day and /Bvt No add to those tallies.
 * When the timer fires after BVTConfig's delay, it compares the tallies and, if Yes is not behind,
 * clears storm and thunder and sets the starting player's world time to 0. On enable it also makes
 * the plugin folder and an empty config.yml.
 */
package me.OBNENIA.BrightVote;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class BrightVote extends JavaPlugin{
    /**
     * Logs through the shared "Minecraft" logger rather than one of the plugin's own.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    public static BrightVote plugin;
    // Votes add up until the vote's end counts them.
    static int Yes_Votes = 0;
    static int No_Votes = 0;

    public void onEnable() {
        PluginDescriptionFile pdfFile = this.getDescription();
	this.logger.info(pdfFile.getName() + " [Version: " + pdfFile.getVersion() + " ]" + " Has Been Enabled!");
        // mkdir just returns false when the folder already exists, so later enables go on
        // normally.
        new File("plugins/BrightVote").mkdir();
        File config = new File("plugins/BrightVote/config.yml");
            // Only an absent file is created, so an existing config.yml is left as it is; a
            // creation failure is printed to standard output and enabling continues.
            if (!config.exists()) {
                try {
                    config.createNewFile();
        }
                    catch (Exception e) {
                    System.out.println("Error when creating config file.");
        }
    }
}

	public void onDisable() {
	PluginDescriptionFile pdfFile = this.getDescription();
	this.logger.info(pdfFile.getName() + " Has Been Disabled!");
	}

	/**
	 * Handles /Bvt with one argument: Start, Day or No.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
            // Senders other than a Player are refused.
            if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only Players Can Use /Bvt!");
            return true;
            }
            Player player = (Player)sender;
            // Every path returns true, which tells Bukkit the command was handled, so Bukkit never
            // adds its own usage message.
            if (commandlabel.equalsIgnoreCase("Bvt")) {
            if (args.length == 0) {
            player.sendMessage(ChatColor.GOLD + "[BrightVote]");
            player.sendMessage(ChatColor.RED + "Usage: " + ChatColor.GOLD + "/Bvt <Day/No>");
            player.sendMessage(ChatColor.GOLD + "Day = Vote For Sunny!");
            player.sendMessage(ChatColor.GOLD + "No = Vote For Weather To Remain The Same!");
            return true;
            }
            else if (args.length > 1) {
            player.sendMessage(ChatColor.RED + "Error: /Bvt <Day/No>");
            return true;
            }
            
            else if (args[0].equalsIgnoreCase("Start")){
            if (!player.hasPermission("brightvote.start")) {
            player.sendMessage(ChatColor.RED + "You Do Not Have Permission To Start A Vote!");
            return true;
            }
            // Zeroing both counters here drops the tallies of any earlier vote before the new one
            // opens.
            Yes_Votes = 0;
            No_Votes = 0;
            player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "[BrightVote]" + ChatColor.GREEN + "A Vote Has Started! Use /Bvt <Day/No> To Vote!");
            // Timer(true) runs the task on a daemon thread, and the delay is in milliseconds, so
            // the default 30000 ends the vote 30 seconds later; the task captures the starting
            // player and acts on that player's world.
            new Timer(true).schedule(new TimerTask() {
                public void run() {
                    // A tie counts as a Yes win.
                    if (Yes_Votes >= No_Votes){
                        player.getServer().broadcastMessage(ChatColor.GREEN + "The Yes Votes Won! The Weather And Time Was Set!");
                        player.getWorld().setStorm(false);
                        player.getWorld().setThundering(false);
                        // Time 0 is the start of the Minecraft day.
                        player.getWorld().setTime(0);
                        
                    }
                    else if (No_Votes > Yes_Votes){
                    player.getServer().broadcastMessage(ChatColor.GREEN + "The No Votes Won! The Weather And Time Remains The Same!");
                    }
                }
            }, BVTConfig.Time_That_Voting_Lasts);
            return true;
            }
            
            // Day and No are separate if blocks, so an argument that matches neither, such as Yes,
            // gets no reply and adds no vote.
            if (args[0].equalsIgnoreCase("Day")){
                if (!player.hasPermission("brightvote.vote")){
                player.sendMessage(ChatColor.RED + "You Do Not Have Permission To Vote!");
                return true;    
                }
                player.sendMessage(ChatColor.GREEN + "Thanks For Voting!");
                Yes_Votes++;
            }
            if(args[0].equalsIgnoreCase("No")){
                if (!player.hasPermission("brightvote.vote")){
                player.sendMessage(ChatColor.RED + "You Do Not Have Permission To Vote!");
                return true;    
                }
                player.sendMessage(ChatColor.GREEN + "Thanks For Voting!");
                No_Votes++;
            }
            }
            // Also reached after a counted vote and when the label is not Bvt.
            return true;
	}
}
