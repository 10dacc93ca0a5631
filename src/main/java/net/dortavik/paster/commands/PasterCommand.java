/*
 * Executor for /paster. With no arguments it shows credits, even during the cooldown. Otherwise
 * the shared AntiSpam is checked first, and while it is active every argument is refused with the
 * remaining seconds. After that, logs goes to LogArgument, help lists the arguments, and anything
 * else gets an error. Arguments are matched without regard to case.
 */
package net.dortavik.paster.commands;

import net.dortavik.paster.Paster;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PasterCommand implements CommandExecutor {
    
    /**
     * This gives access to the shared antiSpam field and to the plugin description.
     */
    Paster plugin;
    
    public PasterCommand(Paster plugin){
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // This guard comes before any read of args[0], so an empty array never reaches that index.
        if(args.length == 0){
            sendCredits(sender);
            return true;
        }
        
        // This is checked before the argument is read, so during the wait even help and unknown
        // words are refused.
        if(plugin.antiSpam.isActive()){
            sender.sendMessage(ChatColor.GOLD + " Please wait another " + plugin.antiSpam.getTime() + " seconds before using this again!");
            sender.sendMessage(ChatColor.GOLD + " This is like that because I do not want pastebin servers to get spammed.");
            // Returning false makes Bukkit also send the command's usage text from the plugin
            // description.
            return false;
        }
        
        if(args[0].equalsIgnoreCase("logs")){
            // If the upload fails, control falls to the final return false, as with the usage
            // case.
            if(LogArgument.logArg(sender, plugin))
                return true;  
        }else if(args[0].equalsIgnoreCase("help")){
            sendHelp(sender);
            return true;
        }else{
            sender.sendMessage(ChatColor.RED + " The argument '" + args[0]+ "' was not found! ");
            sender.sendMessage(ChatColor.RED + " Try to do /paster help");
        }
        return false;
    }
    
    public void sendHelp(CommandSender sender){
        sender.sendMessage(ChatColor.GRAY + " ---- "+ ChatColor.GREEN +"Paster's Help"+ ChatColor.GRAY +" ---- ");
        sender.sendMessage(ChatColor.RED + " logs - " + ChatColor.AQUA + "Send to pastebin the full log from your server. "
        + "Takes in count the latest log file.");
        // onCommand has no chat branch, so /paster chat reaches the not-found reply.
        sender.sendMessage(ChatColor.RED + " chat - " + ChatColor.AQUA + "Send to pastebin the chat logs. [Dev]");
        sender.sendMessage(ChatColor.RED + " help - " + ChatColor.AQUA + "Displays this message of help.");
    }
    
    public void sendCredits(CommandSender sender){
        sender.sendMessage(ChatColor.GRAY + " ---- "+ ChatColor.GREEN +"Paster"+ ChatColor.GRAY +" ---- ");
        // The version is read from the plugin's description file.
        sender.sendMessage(ChatColor.GRAY + " Version: "+ ChatColor.RED + plugin.getDescription().getVersion());
        sender.sendMessage(ChatColor.GRAY + " Author: "+ ChatColor.RED + "Jordan Vale");
        sender.sendMessage(ChatColor.GRAY + " Website: "+ ChatColor.RED + "http://plugin-author.example");
        sender.sendMessage(ChatColor.GRAY + " Try to do /paster help");
    }
}
