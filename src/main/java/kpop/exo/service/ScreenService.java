/*
 * Ties a ScreenReceiver's lifetime to the service's: it is created and registered in onCreate, and
 * unregistered and told to stop in onDestroy. START_STICKY asks the system to recreate a killed
 * service, which runs onCreate again and registers a new receiver.
 */
package kpop.exo.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import kpop.exo.receiver.ScreenReceiver;

/**
 * Keeps a ScreenReceiver registered for SCREEN_OFF while it runs.
 */
public class ScreenService extends Service {
    private ScreenReceiver mReceiver = null;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mReceiver = new ScreenReceiver(this);
        registerReceiver(mReceiver, new IntentFilter(ScreenReceiver.SCREENRECEIVER_ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        mReceiver.stopListening();
        // The system lock comes back once the app's lock screen is off.
        mReceiver.reenableKeyguard();
    }
}
