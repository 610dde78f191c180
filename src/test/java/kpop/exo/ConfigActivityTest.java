/*
 * Checks under Robolectric that ConfigActivity writes the profile to the preferences file both
 * when the switch is flipped and when the activity pauses. It also checks that the switch starts
 * and stops ScreenService. Both tests read the same file the activity writes, through the
 * application context.
 */
package kpop.exo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kpop.exo.database.Constants;
import kpop.exo.database.MessageSelector;
import kpop.exo.service.ScreenService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences pref = app.getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, Context.MODE_PRIVATE);

    @Test
    public void switchingOnSavesTheProfileAndStartsTheServiceAndOffStopsIt() {
        // setupActivity runs onCreate through onResume, so the switch listener is attached before
        // the clicks.
        ConfigActivity activity = Robolectric.setupActivity(ConfigActivity.class);
        ((EditText) activity.findViewById(R.id.name)).setText("Mina");
        ((EditText) activity.findViewById(R.id.age)).setText("1990");
        // Checking the male button makes profile() save gender 0.
        activity.findViewById(R.id.male).performClick();

        // The stored default is off, so this first click turns the switch on and fires the
        // listener once.
        activity.findViewById(R.id.lock).performClick();
        assertTrue(pref.getBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON, false));
        assertEquals("Mina", pref.getString(Constants.WL_SharedPreference.USER_NAME, null));
        assertEquals("1990", pref.getString(Constants.WL_SharedPreference.USER_AGE, null));
        // The default of 1 makes this fail if no gender was written.
        assertEquals(0, pref.getInt(Constants.WL_SharedPreference.USER_GENDER, 1));
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        activity.findViewById(R.id.lock).performClick();
        // The default of true makes this fail unless false was written.
        assertFalse(pref.getBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON, true));
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void leavingWithNoBirthYearKeepsTheDefaultAge() {
        ActivityController<ConfigActivity> controller = Robolectric.buildActivity(ConfigActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.name)).setText("Mina");
        // The switch is never clicked, so the saved name can only come from onPause.
        controller.pause();
        assertEquals("Mina", pref.getString(Constants.WL_SharedPreference.USER_NAME, null));
        // The age field was left empty, so profile() skips the key instead of storing an empty
        // string.
        assertFalse(pref.contains(Constants.WL_SharedPreference.USER_AGE));
        // With no stored birth year, MessageSelector still builds a message that includes the
        // name.
        assertTrue(MessageSelector.get(app).contains("Mina"));
    }
}
