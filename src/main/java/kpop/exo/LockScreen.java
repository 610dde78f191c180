/*
 * Fills the message view with whatever MessageSelector.get returns for this context when the
 * activity is created, and finishes when Unlock is pressed.
 */
package kpop.exo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kpop.exo.database.MessageSelector;

/**
 * Shown by ScreenReceiver on screen-off: the message for this hour and an Unlock button.
 */
public class LockScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_screen);
        ((TextView) findViewById(R.id.message)).setText(MessageSelector.get(this));
        findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this activity is closed; no preference or service is touched, so
                // ScreenService keeps running.
                finish();
            }
        });
    }
}
