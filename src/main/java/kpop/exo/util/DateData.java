/*
 * Reads the current hour in the default time zone from a new Calendar.
 */
package kpop.exo.util;

import java.util.Calendar;

public class DateData {

    /**
     * The current hour of the day, 0 to 23.
     */
    public static int getHour(){
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
