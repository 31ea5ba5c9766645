// Stand-in for the Bukkit API: a world that prints the changes made to it.
package org.bukkit;

public class World {
    public void setStorm(boolean storm) { System.out.println("setStorm " + storm); }
    public void setThundering(boolean thundering) { System.out.println("setThundering " + thundering); }
    public void setTime(long time) { System.out.println("setTime " + time); }
}
