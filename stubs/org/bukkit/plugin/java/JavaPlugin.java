// Stand-in for the Bukkit API: the base of a plug-in, which the server enables, disables and hands commands.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public PluginDescriptionFile getDescription() {
        // Parses plugin.yml anew on each call, unlike Bukkit, which returns the description the
        // loader read.
        return new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    }

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
