// Stand-in for the Bukkit API: only the colours that BrightVote uses.
package org.bukkit;

public enum ChatColor {
    DARK_AQUA('3'), GOLD('6'), GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
