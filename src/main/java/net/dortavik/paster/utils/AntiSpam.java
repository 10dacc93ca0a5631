/*
 * A single 60-second cooldown shared by all senders. timeSender sets the counter to 60 and
 * schedules a main-thread task that lowers it once per second until it reaches zero, when the task
 * cancels itself.
 */
package net.dortavik.paster.utils;

import net.dortavik.paster.Paster;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class AntiSpam {
    
    int counter = 0;
    
    /**
     * This keeps the scheduler id so the running task can cancel itself.
     */
    int taskId = 0;
    
    public void timeSender(Paster plugin){
        counter = 60;
        // The delay and period are both 20 ticks, one second each, so after 3 seconds the counter
        // reads 57.
        taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new BukkitRunnable(){
            @Override
            public void run() {
                System.out.println(counter);
                counter--;
                if(counter == 0){
                    Bukkit.getScheduler().cancelTask(taskId);
                    counter = 0;
                }
            }
        }, 20, 20);
    }
    
    public boolean isActive(){
        if(counter != 0){
            return true;
        }else{
            return false;
        }
    }
    
    public int getTime(){
        return counter;
    }
}
