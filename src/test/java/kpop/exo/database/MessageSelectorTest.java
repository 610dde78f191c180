/*
 * Checks MessageSelector.get after writing a profile to the preferences file. The expected
 * messages are read straight from the current hour's string array. A result passes if it equals
 * one of those entries with %s filled by the name followed by the call name at the expected index
 * of R.array.callname.
 */
package kpop.exo.database;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kpop.exo.R;
import kpop.exo.util.DateData;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageSelectorTest {
    /**
     * Indexed by DateData.getHour(), so it holds 24 entries; hours 2 through 5 all use
     * R.array.two.
     */
    private static final int[] HOURS = {R.array.zero, R.array.one, R.array.two, R.array.two, R.array.two,
            R.array.two, R.array.six, R.array.seven, R.array.eight, R.array.nine, R.array.ten, R.array.eleven,
            R.array.tewelve, R.array.thirteen, R.array.fourteen, R.array.fifteen, R.array.sixteen,
            R.array.seventeen, R.array.eighteen, R.array.nineteen, R.array.tewenty, R.array.tewentyone,
            R.array.tewentytwo, R.array.tewentythree};

    /** This hour's messages with the given text in place of %s. */
    public static List<String> thisHoursMessages(Context context, String filled) {
        List<String> messages = new ArrayList<>();
        for (String message : context.getResources().getStringArray(HOURS[DateData.getHour()]))
            messages.add(String.format(message, filled));
        return messages;
    }

    private static Context profile(String age, int gender) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(Constants.WL_SharedPreference.USER_NAME, "Mina")
                .putString(Constants.WL_SharedPreference.USER_AGE, age)
                .putInt(Constants.WL_SharedPreference.USER_GENDER, gender).commit();
        return context;
    }

    private static void assertCalled(Context context, int callname) {
        String filled = "Mina" + context.getResources().getStringArray(R.array.callname)[callname];
        String message = MessageSelector.get(context);
        // The chosen message is the assertion text, so a failure shows what was picked.
        assertTrue(message, thisHoursMessages(context, filled).contains(message));
    }

    @Test
    public void fillsNameAndCallNameIntoThisHoursMessage() {
        // Gender 1 with 1990 expects call name 0.
        assertCalled(profile("1990", 1), 0);
    }

    @Test
    public void anOlderManAndEveryoneElseGetTheirOwnCallNames() {
        assertCalled(profile("1980", 0), 1);
        // Born 1980 and gender 0 expects call name 1; born 2000 and gender 1 expects call name 4.
        assertCalled(profile("2000", 1), 4);
    }
}
