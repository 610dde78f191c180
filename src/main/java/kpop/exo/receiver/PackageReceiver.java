/*
 * Restarts ScreenService when a package-replaced broadcast arrives, but only while the lock-screen
 * switch in preferences is on.
 */
package kpop.exo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kpop.exo.database.Constants;
import kpop.exo.service.ScreenService;

public class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences pref = context.getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, Context.MODE_PRIVATE);

        // The service starts only if the switch was already on, so an update never turns the lock
        // screen on by itself.
        if(intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {                       // 업데이트
            if(pref.getBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON,false)){
                Intent i = new Intent(context,ScreenService.class);
                context.startService(i);
            }
        }
        else if(intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
        }
    }
}
