// Stand-in for the Minecraft server, its scheduler and its console
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit extends TimerTask implements CommandSender {
    static Bukkit server;
    public final Map<String, Command> commands = new HashMap<>();
    final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    final Map<Integer, Runnable> tasks = new HashMap<>();
    final Properties properties = new Properties();
    final File folder;
    int lastTaskId;

    public Bukkit(File folder) throws Exception {
        this.folder = folder;
        server = this;
        new File(folder, "logs").mkdir();
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%1$tT %4$s] %5$s%n");
        Handler log = new FileHandler(folder + "/logs/latest.log", true);
        log.setFormatter(new SimpleFormatter());
        Logger.getLogger("").addHandler(log);
        try(Reader in = new FileReader(new File(folder, "server.properties"))){
            properties.load(in);
        }catch(IOException e){
            // none
        }
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        ((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
    }

    public static Bukkit getServer(){
        return server;
    }

    public static Bukkit getScheduler(){
        // Returns the server itself, unlike Bukkit, which returns a separate BukkitScheduler;
        // tasks here advance only when run() is called.
        return server;
    }

    public static File getWorldContainer(){
        return server.folder;
    }

    public String getVersion(){
        return String.valueOf(yml.get("version"));
    }

    public String getServerName(){
        return properties.getProperty("server-name", "Unknown Server");
    }

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
        long[] wait = {delay};
        tasks.put(++lastTaskId, () -> {
            if(--wait[0] <= 0){
                wait[0] = period;
                task.run();
            }
        });
        return lastTaskId;
    }

    public void cancelTask(int taskId){
        tasks.remove(taskId);
    }

    // One tick of the scheduler
    public synchronized void run(){
        new ArrayList<>(tasks.values()).forEach(Runnable::run);
    }

    public synchronized void dispatchCommand(CommandSender sender, String line){
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if(command == null){
            sender.sendMessage("Unknown command: " + words[0]);
        }else if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))){
            sender.sendMessage(command.usage.replace("<command>", words[0]));
        }
    }

    // The console holds every permission.
    public void sendMessage(String message){
        Logger.getGlobal().info(message.replaceAll("\u00a7.", ""));
    }

    public boolean hasPermission(String permission){
        return true;
    }

    // Runs in a folder with the plug-in's jar, 20 ticks a second, until stop
    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit(new File("."));
        new Timer(true).schedule(server, 50, 50);
        Scanner in = new Scanner(System.in);
        for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ){
            server.dispatchCommand(server, line);
        }
    }
}
