// Stand-in for the Bukkit API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream in) { yml = new Yaml().load(in); }

    /**
     * A missing key gives the text "null" here, while Bukkit's class rejects the file.
     */
    public String getName() { return "" + yml.get("name"); }
    public String getVersion() { return "" + yml.get("version"); }
    public String getMain() { return "" + yml.get("main"); }
    public Map<?, ?> getCommands() { return (Map<?, ?>) yml.get("commands"); }
}
