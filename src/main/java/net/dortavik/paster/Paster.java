/*
 * Plugin entry point: when enabled, it routes the paster command to PasterCommand and creates the
 * AntiSpam cooldown that both command classes share.
 */
package net.dortavik.paster;

import net.dortavik.paster.commands.PasterCommand;
import net.dortavik.paster.utils.AntiSpam;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Paster extends JavaPlugin{
    
    /**
     * This is read by PasterCommand and started by LogArgument; it is assigned in onEnable.
     */
    public AntiSpam antiSpam;
    
    @Override
    public void onEnable(){
        regCmd("paster", new PasterCommand(this));
        antiSpam = new AntiSpam();
        getLogger().info("Paster is now enabled!\n Try /paster");
    }
    
    /**
     * This looks up a command declared by this plugin by name and routes it to the executor.
     */
    public void regCmd(String name, CommandExecutor executor){
        getCommand(name).setExecutor(executor);
    }
    
}
