/*
 * Drives the screen-off flow under Robolectric. ScreenService is started, a SCREEN_OFF broadcast
 * is sent, and the test checks which activity was launched, the keyguard state and the lock flag
 * in the preferences file. Each send idles the main looper so the receiver has run before the
 * assertions. Further tests cover a ringing call, another lock app being installed, stopping the
 * service, the package-replaced restart, and LockScreen's message and Unlock button.
 */
package kpop.exo.receiver;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import kpop.exo.LockScreen;
import kpop.exo.R;
import kpop.exo.database.Constants;
import kpop.exo.database.MessageSelectorTest;
import kpop.exo.service.ScreenService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenFlowTest {
    /** Answers every package as installed, the other lock app's among them. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class EveryPackageInstalled extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        protected ApplicationInfo getApplicationInfo(String packageName, int flags) {
            // Returning a bare ApplicationInfo instead of throwing NameNotFoundException is what
            // makes every lookup count as installed.
            return new ApplicationInfo();
        }
    }

    private Application app;
    private SharedPreferences pref;

    @Before
    public void setUp() {
        // Read in setUp because Robolectric gives each test a fresh application and empty
        // preferences.
        app = RuntimeEnvironment.getApplication();
        pref = app.getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, Context.MODE_PRIVATE);
    }

    private void lockOn(boolean on) {
        // commit rather than apply, so the flag is written before the broadcast goes out.
        pref.edit().putBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON, on).commit();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper; idling it runs the receiver before anything
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean keyguardEnabled() {
        KeyguardManager km = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        return shadowOf(km.newKeyguardLock("test")).isEnabled();
    }

    private String nextActivity() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the last one, and null means none.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void screenOffShowsLockScreenOnlyWhileTheLockIsOn() {
        Robolectric.setupService(ScreenService.class);
        lockOn(false);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        // With the flag off, screen-off starts nothing.
        assertNull(nextActivity());

        lockOn(true);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(LockScreen.class.getName(), nextActivity());
        // While the lock screen is up, the system keyguard is disabled.
        assertFalse(keyguardEnabled());
    }

    @Test
    public void aRingingCallKeepsTheLockScreenAway() {
        Robolectric.setupService(ScreenService.class);
        lockOn(true);
        // Only the call state differs from the passing case, so the missing lock screen is due to
        // the ringing call.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull(nextActivity());
    }

    @Test
    @Config(shadows = EveryPackageInstalled.class)
    public void theOtherLockAppTurnsTheLockOffAndStopsTheService() {
        Robolectric.setupService(ScreenService.class);
        lockOn(true);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        // The receiver must have written false, since the default here is true.
        assertFalse(pref.getBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON, true));
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The other lock app also keeps this lock screen from starting.
        assertNull(nextActivity());
    }

    @Test
    public void stoppingTheServiceUnregistersTheReceiverAndGivesTheKeyguardBack() {
        // create() runs only onCreate, which is enough to register the receiver; destroy() later
        // runs onDestroy.
        ServiceController<ScreenService> service = Robolectric.buildService(ScreenService.class).create();
        lockOn(true);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(LockScreen.class.getName(), nextActivity());

        service.destroy();
        // Destroying the service gives the keyguard back.
        assertTrue(keyguardEnabled());
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        // The receiver is unregistered, so a further screen-off starts nothing.
        assertNull(nextActivity());
    }

    @Test
    public void packageReplacedRestartsTheServiceOnlyWhileTheLockIsOn() {
        // Robolectric registers the manifest's receivers by their actions alone, so no package: data here.
        Intent replaced = new Intent(Intent.ACTION_PACKAGE_REPLACED);
        lockOn(false);
        send(replaced);
        // With the lock off, a replaced package starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        lockOn(true);
        send(replaced);
        // With the lock on, the same broadcast starts ScreenService.
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void lockScreenShowsThisHoursMessageAndUnlockClosesIt() {
        LockScreen lockScreen = Robolectric.setupActivity(LockScreen.class);
        String message = ((TextView) lockScreen.findViewById(R.id.message)).getText().toString();
        // No profile is stored in this test, so the expected fill is call name 0 with no name in
        // front.
        String filled = app.getResources().getStringArray(R.array.callname)[0];
        assertTrue(message, MessageSelectorTest.thisHoursMessages(app, filled).contains(message));

        lockScreen.findViewById(R.id.unlock).performClick();
        // isFinishing shows that Unlock called finish().
        assertTrue(lockScreen.isFinishing());
    }
}
