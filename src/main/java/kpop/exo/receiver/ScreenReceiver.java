/*
 * Shows the LockScreen activity each time the screen turns off, as long as the lock-screen switch
 * is on and no call is ringing or active. A PhoneStateListener keeps isPhoneIdle current, and the
 * system keyguard is disabled before the activity starts. If one particular other package is
 * installed, the receiver turns the switch off and stops ScreenService instead. The constructor
 * registers the call listener, and stopListening removes it.
 */
package kpop.exo.receiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import kpop.exo.LockScreen;
import kpop.exo.database.Constants;
import kpop.exo.service.ScreenService;

public class ScreenReceiver extends BroadcastReceiver {

    /**
     * Holds the same text as the platform's screen-off action, and onReceive compares against it.
     */
    public final static String SCREENRECEIVER_ACTION_SCREEN_OFF = "android.intent.action.SCREEN_OFF";

    private KeyguardManager km = null;
    private KeyguardManager.KeyguardLock keyLock = null;
    private TelephonyManager telephonyManager = null;

    /**
     * Starts true so the lock screen can show before any call-state callback arrives.
     */
    private boolean isPhoneIdle = true;

    /**
     * Ringing and off-hook both count as busy, and only idle clears the flag.
     */
    private PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch(state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    isPhoneIdle = true;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    isPhoneIdle = false;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isPhoneIdle = false;
                    break;
            }
        }
    };

    /**
     * Takes a Context, so it must be created and registered in code; a manifest-declared receiver
     * needs a no-argument constructor.
     */
    @SuppressWarnings("deprecation")
    public ScreenReceiver(Context context) {

        if(km == null)
            km = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);

        if(keyLock == null)
            keyLock = km.newKeyguardLock("keyguard");

        //전화상태를 확인한다.
        telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        pref = context.getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, Context.MODE_PRIVATE);


    }

    /**
     * Cached in the constructor, and onReceive reopens it only if it is null.
     */
    private SharedPreferences pref;
    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(SCREENRECEIVER_ACTION_SCREEN_OFF)) {
            if(pref==null) pref = context.getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, Context.MODE_PRIVATE);

            if(pref.getBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON,false)){
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // so the catch block is the normal lock-screen path. When the package is
                    // present, the switch is saved as off and the service is stopped.
                    context.getPackageManager().getApplicationInfo("com.wacompany.mydol", 0);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON,false);
                    editor.apply();
                    context.stopService(new Intent(context,ScreenService.class));
                } catch (PackageManager.NameNotFoundException e) {
                    // Recreates the keyguard lock and call listener only if the fields are unset.
                    if (km == null)
                        km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

                    if (keyLock == null)
                        keyLock = km.newKeyguardLock("keyguard");

                    //전화상태를 확인한다.
                    if (telephonyManager == null) {
                        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                    }

                    // During a ringing or active call, nothing is shown and the keyguard is left
                    // as it is.
                    if (isPhoneIdle) {
                        disableKeyguard();
                        Intent i1 = new Intent(context, LockScreen.class);
                        // NEW_TASK is required because a receiver's context is not an activity.
                        // CLEAR_TOP removes activities above an existing LockScreen in its task.
                        i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i1);
                    }
                }
            }
        }
    }
    public void reenableKeyguard() {
        keyLock.reenableKeyguard();
    }

    public void disableKeyguard() {
        keyLock.disableKeyguard();
    }

    /**
     * Stops the call-state listener; called when the receiver is unregistered.
     */
    public void stopListening() {
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    }
}
