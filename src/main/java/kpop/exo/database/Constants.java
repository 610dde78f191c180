/*
 * Gathers app-wide constants: a database name and version, a folder path, two values
 * MessageSelector uses to pick a form of address, preference keys with their file name, broadcast
 * action strings, and drawable tables. Each holder class has a private constructor, so none is
 * instantiated and everything is read statically. Implementing BaseColumns also brings in its _ID
 * and _COUNT column names.
 */
package kpop.exo.database;

import android.provider.BaseColumns;

import kpop.exo.R;

public final class Constants implements BaseColumns {
    public static final String DB_NAME = "starLock.db";
    public static int DB_VERSION=1;

    public static final String FILE_PATH = "/EXO";

    private Constants() {
    }
    /**
     * MessageSelector doubles this to choose its switch case, so the value 0 selects the first set
     * of call-name indexes.
     */
    public static final int STAR_GENDER = 0;
    /**
     * MessageSelector compares the stored user age with this value, and ages below it get a
     * different call name than ages at or above it.
     */
    public static final int STAR_AGE = 1992;

    /**
     * Keys into the SharedPreferences file named by FILE_NAME, which MessageSelector and both
     * receivers open in private mode.
     */
    public static final class WL_SharedPreference implements BaseColumns{
        public static final String FILE_NAME = "WALockKSG";
        //for Lock Screen On/Off Switch
        public static final String LOCKSCREEN_ON    = "WaLockOn";
        public static final String MESSAGE_ON    = "messageOn";

        public static final String REGISTER_ID = "registerID";

        public static final String USER_ID           = "userID";
        public static final String USER_NAME         = "userName";
        /**
         * Stored as a string, and MessageSelector parses it with Integer.parseInt, so a
         * non-numeric value would throw there.
         */
        public static final String USER_AGE          = "userAge";
        /**
         * Stored as an int, and MessageSelector treats a missing value as 1.
         */
        public static final String USER_GENDER       = "userGender";

        public static final String LOCATION_NAME     = "locationName";
        public static final String LOCATION_CODE     = "locationCode";
        public static final String LOCATION_XY     = "locationXY";

        public static final String DESCRIPTION_COMPLETED = "descriptionComplete";

        public static final String RECENT_TEMPERATURE = "recentTemp";
        public static final String RECENT_CONDITION = "recentCond";
        public static final String RECENT_WEATHER_UPDATE = "recentWeatherUpdate";
        public static final String RECENT_MESSAGE    = "recentMessage";

        public static final String DEFAULT_HOME_PACKAGE = "defaultHomePackageName";
        public static final String DEFAULT_HOME_GLOBALPACKAGE = "defaultHomeGlobalPackageName";
        public static final String DEFAULT_HOME_NAME = "defaultHomeAppName";
        public static final String DEFAULT_HOME_ACTIVITY = "defaultHomeActivityName";
        public static final String IS_DEFAULT_HOME      = "isDefaultHome";

        public static final String BACKGROUND_TYPE      = "backgroundType";
        public static final String BACKGROUND_ID      = "backgroundID";
        public static final String BACKGROUND_IMAGE         = "backgroundImage";
        public static final String BACKGROUND_THEME           = "backgroundTheme";
        public static final String ICON_PATH            = "iconPath";


        public static final String PUSH_ON            = "PushOn";
        public static final String RANDOM_IMAGE            = "randomImage";
        public static final String PAGE_EFFECT = "pageEffect";

        public static final String CLOCK_POSITION = "clockPosition";

        public static final String WEBVIEW_TEXT_SIZE = "webviewTextSize";

        private WL_SharedPreference() {
        }
    }

    public static final class CustomFilter implements BaseColumns{
        /**
         * Custom broadcast action strings, which only match when sender and receiver use the same
         * constant.
         */
        public static final String START_CONFIG        = "kpop.exo.ConfigActivity.START_CONFIG";
        public static final String CLEAR_CONFIG        = "kpop.exo.ConfigActivity.CLEAR_CONFIG";
        public static final String RESTART_RECEIVER           = "kpop.exo.receiver.RestartReceiver.restart";
        public static final String STOP_SERVICE     = "kpop.exo.service.ScreenService.stopService";

        private CustomFilter() {
        }
    }



    public static final class BasicIcon implements BaseColumns{
        /**
         * Thirteen icon drawables: the base icon followed by numbered variants 1 through 12.
         */
        public static final int[] RESOURCE = { R.drawable.basic_icon,  R.drawable.basic_icon_1,R.drawable.basic_icon_2,
                R.drawable.basic_icon_3,R.drawable.basic_icon_4,R.drawable.basic_icon_5,
                R.drawable.basic_icon_6,R.drawable.basic_icon_7,R.drawable.basic_icon_8,
                R.drawable.basic_icon_9,R.drawable.basic_icon_10,R.drawable.basic_icon_11,
                R.drawable.basic_icon_12};

        private BasicIcon() {
        }
    }

    public static final class StoreInfo implements BaseColumns{
        /**
         * PACKAGE and RESOURCE each hold thirteen entries in the same order, so one index pairs a
         * package name with its drawable.
         */
        public static final String[] PACKAGE={"kpop.exo","kpop.exo.d.o","kpop.exo.lay","kpop.exo.luhan","kpop.exo.baekhyun",
                "kpop.exo.sehun","kpop.exo.suho","kpop.exo.xiumin","kpop.exo.chanyeol","kpop.exo.chen",
                "kpop.exo.kai","kpop.exo.kris","kpop.exo.tao"};
        public static final int[] RESOURCE = { R.drawable.exo,  R.drawable.d_o,R.drawable.lay,
                R.drawable.luhan,R.drawable.baekhyun,R.drawable.sehun,
                R.drawable.suho,R.drawable.xiumin,R.drawable.chanyeol,
                R.drawable.chen,R.drawable.kai,R.drawable.kris,
                R.drawable.tao};
        /**
         * A resource ID of a string array, not the array itself, so it must be resolved through
         * Resources to get the titles.
         */
        public static final int TITLE=R.array.storetitle;

        private StoreInfo() {
        }
    }

    public static final class BasicBackground implements BaseColumns{
        /**
         * The same thirteen drawables in the same order as StoreInfo.RESOURCE.
         */
        public static final int[] RESOURCE = { R.drawable.exo,  R.drawable.d_o,R.drawable.lay,
                R.drawable.luhan,R.drawable.baekhyun,R.drawable.sehun,
                R.drawable.suho,R.drawable.xiumin,R.drawable.chanyeol,
                R.drawable.chen,R.drawable.kai,R.drawable.kris,
                R.drawable.tao};

        private BasicBackground() {
        }
    }
}
