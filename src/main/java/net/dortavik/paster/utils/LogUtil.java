/*
 * Returns logs/latest.log under the world container as newline-joined text, or the read error,
 * each after a leading newline.
 */
package net.dortavik.paster.utils;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;

public class LogUtil {

    public static String getLogs(){
        try {
            return "\n" + String.join("\n", Files.readAllLines(new File(Bukkit.getWorldContainer(), "logs/latest.log").toPath()));
        } catch (IOException e) {
            return "\n" + e;
        }
    }
}
