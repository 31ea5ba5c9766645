// Stand-in for the Bukkit API: a player holding the permissions it is given, in a server and world of its own.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    final Server server = new Server();
    final World world = new World();
    final List<String> permissions;

    public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }

    public void sendMessage(String message) { System.out.println(message); }
    /**
     * Only listed names count, unlike Bukkit, which also applies permission defaults such as
     * operator status.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public Server getServer() { return server; }
    public World getWorld() { return world; }
}
