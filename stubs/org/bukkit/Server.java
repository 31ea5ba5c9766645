// Stand-in for the Bukkit API: a server that prints what it broadcasts.
package org.bukkit;

public class Server {
    public void broadcastMessage(String message) { System.out.println(message); }
}
