// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable(){
    }

    public Command getCommand(String name){
        return Bukkit.getServer().commands.get(name);
    }

    public Bukkit getDescription(){
        return Bukkit.getServer();
    }

    public Logger getLogger(){
        // Gives the global logger, unlike Bukkit, which gives each plugin its own logger.
        return Logger.getGlobal();
    }
}
