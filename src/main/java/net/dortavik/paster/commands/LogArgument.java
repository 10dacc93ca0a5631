/*
 * Handles the logs argument. A sender with paster.logs has the gathered log text uploaded as a
 * paste and is sent the returned link. The result tells PasterCommand whether the upload
 * succeeded, and only a success starts the shared cooldown.
 */
package net.dortavik.paster.commands;

import net.dortavik.pastebinapi.exceptions.PasteException;
import net.dortavik.pastebinapi.pastebin.PastebinLink;
import net.dortavik.pastebinapi.pastebin.PastebinPaste;
import net.dortavik.paster.Paster;
import net.dortavik.paster.utils.DateUtil;
import net.dortavik.paster.utils.LogUtil;
import net.dortavik.paster.utils.PastebinUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class LogArgument {
    public static boolean logArg(CommandSender sender, Paster plugin){
        if(sender.hasPermission("paster.logs")){
            //Logs gathered and paste created//
            System.out.println(Bukkit.getWorldContainer());
            sender.sendMessage(ChatColor.GREEN + " Creating a pastebin for your logs...");
            // The paste title is DateUtil's date string, a spaced dash, then the server name.
            String name = DateUtil.getDate() + " - " + Bukkit.getServer().getServerName();
            String raw = "--- Start of logs ---" + LogUtil.getLogs();
            PastebinPaste paste = PastebinUtil.createPastebin(name, raw, "java");
            try {
                PastebinLink pastebinLink = paste.paste();
                
                sender.sendMessage(ChatColor.GREEN + "Successfully created a paste at: " + pastebinLink.getLink());
                // The cooldown starts only after a link comes back, so after a failed upload the
                // command can be used again at once.
                plugin.antiSpam.timeSender(plugin);
                return true;
            } catch (PasteException e) {
                // A PasteException ends the attempt here; control falls through to the final
                // return false.
                sender.sendMessage(ChatColor.RED + "An error occured while creating the paste. It is most likely that the maximum amount of paste for today is reached. I am currentrly negociating with Pastebin to bypass this limit.");
            }
        }else{
            sender.sendMessage(ChatColor.RED + " You do not have the permission for this!");
        }
        // Reached when the permission check fails or the paste throws.
        return false;
    }
}
