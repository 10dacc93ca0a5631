/*
 * Gives today's date in the system time zone as ISO yyyy-MM-dd text.
 */
package net.dortavik.paster.utils;

import java.time.LocalDate;

public class DateUtil {

    public static String getDate(){
        return LocalDate.now().toString();
    }
}
