// Stand-in for the game server: loads the plug-in by plugin.yml and hands it one player's typed commands.
import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class StandInServer {
    public static void main(String[] permissions) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        new File("plugins").mkdir();
        plugin.onEnable();
        Player player = new Player(permissions);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().replaceFirst("^/", "").split(" +");
            if (description.getCommands().containsKey(words[0].toLowerCase())) {
                // The result is ignored here, whereas Bukkit sends the plugin.yml usage text when
                // onCommand returns false.
                plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
            } else {
                player.sendMessage("Unknown command");
            }
        }
        plugin.onDisable();
    }
}
