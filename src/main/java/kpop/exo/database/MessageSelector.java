/*
 * Picks a random greeting for the current hour from string-array resources. When the chosen text
 * holds a %s placeholder, it fills it with the user's stored name plus a call name chosen from the
 * user's gender and age. A switch maps hours to arrays, with hours 2 through 5 sharing one array.
 * The greeting falls back to fixed text when no array matches or the picked entry is empty.
 */
package kpop.exo.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

import kpop.exo.R;
import kpop.exo.util.DateData;

public class MessageSelector {


    /**
     * Reads the hour from DateData, then resources and preferences, on every call, and caches
     * nothing between calls.
     */
    public static String get(Context context){
        String[] message_tmp = null;
        String message = "";

        // An hour outside 0 to 23 matches no case and leaves the array null.
        switch (DateData.getHour()) {
            case 0:
                message_tmp = context.getResources().getStringArray(R.array.zero);
                break;
            case 1:
                message_tmp = context.getResources().getStringArray(R.array.one);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                message_tmp = context.getResources().getStringArray(R.array.two);
                break;
            case 6:
                message_tmp = context.getResources().getStringArray(R.array.six);
                break;
            case 7:
                message_tmp = context.getResources().getStringArray(R.array.seven);
                break;
            case 8:
                message_tmp = context.getResources().getStringArray(R.array.eight);
                break;
            case 9:
                message_tmp = context.getResources().getStringArray(R.array.nine);
                break;
            case 10:
                message_tmp = context.getResources().getStringArray(R.array.ten);
                break;
            case 11:
                message_tmp = context.getResources().getStringArray(R.array.eleven);
                break;
            case 12:
                message_tmp = context.getResources().getStringArray(R.array.tewelve);
                break;
            case 13:
                message_tmp = context.getResources().getStringArray(R.array.thirteen);
                break;
            case 14:
                message_tmp = context.getResources().getStringArray(R.array.fourteen);
                break;
            case 15:
                message_tmp = context.getResources().getStringArray(R.array.fifteen);
                break;
            case 16:
                message_tmp = context.getResources().getStringArray(R.array.sixteen);
                break;
            case 17:
                message_tmp = context.getResources().getStringArray(R.array.seventeen);
                break;
            case 18:
                message_tmp = context.getResources().getStringArray(R.array.eighteen);
                break;
            case 19:
                message_tmp = context.getResources().getStringArray(R.array.nineteen);
                break;
            case 20:
                message_tmp = context.getResources().getStringArray(R.array.tewenty);
                break;
            case 21:
                message_tmp = context.getResources().getStringArray(R.array.tewentyone);
                break;
            case 22:
                message_tmp = context.getResources().getStringArray(R.array.tewentytwo);
                break;
            case 23:
                message_tmp = context.getResources().getStringArray(R.array.tewentythree);
                break;
        }

        if (message_tmp != null) {
            // A new Random on each call picks a uniform index; an empty array would make nextInt
            // throw, because its bound must be positive.
            message = message_tmp[new Random().nextInt(message_tmp.length)];
        }else{
            message = "+ㅁ+";
        }



        // Only messages with a placeholder read preferences, so plain messages never touch stored
        // user data.
        if (message.contains("%s")){
            SharedPreferences pref = context.getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, Context.MODE_PRIVATE);
            String name = pref.getString(Constants.WL_SharedPreference.USER_NAME, "");
            // Age is kept as a string, and a missing key becomes 0, which is below STAR_AGE.
            int age = Integer.parseInt(pref.getString(Constants.WL_SharedPreference.USER_AGE, "0"));
            // A missing gender counts as 1.
            int gender = pref.getInt(Constants.WL_SharedPreference.USER_GENDER, 1);
            // With STAR_GENDER at 0, name_id is 0, so only the first case runs. For example,
            // gender 1 with age 1990 gives callname[0], gender 0 with age 1990 gives callname[1],
            // and age 1992 or more gives callname[4].
            int name_id= Constants.STAR_GENDER*2;
            String callName="";
            switch(name_id){
                case 0:
                    if(gender==1&& age<Constants.STAR_AGE)
                        callName=context.getResources().getStringArray(R.array.callname)[0];
                    else if(gender==0&& age<Constants.STAR_AGE)
                        callName=context.getResources().getStringArray(R.array.callname)[1];
                    else
                        callName=context.getResources().getStringArray(R.array.callname)[4];
                    break;
                case 1:
                    if(gender==1&& age<Constants.STAR_AGE)
                        callName=context.getResources().getStringArray(R.array.callname)[2];
                    else if(gender==0&&age<Constants.STAR_AGE)
                        callName=context.getResources().getStringArray(R.array.callname)[3];
                    else
                        callName=context.getResources().getStringArray(R.array.callname)[4];
                    break;
            }
            // The name and call name are joined with no separator and replace the %s.
            message = String.format(message, name + callName);

        }else if(message.equals("")){
            message = "..!";
        }
        return message;
    }




}
