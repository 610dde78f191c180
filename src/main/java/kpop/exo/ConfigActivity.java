/*
 * Shows and saves the user's profile and the lock switch in a private preferences file. onCreate
 * fills the name, birth year and gender fields from stored values, then wires the switch.
 * profile() builds an editor from whatever the fields hold at that moment, and both the switch
 * listener and onPause apply it. So the profile is saved whenever the switch is flipped or the
 * screen is left, and flipping the switch also starts or stops ScreenService.
 */
package kpop.exo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import kpop.exo.database.Constants;
import kpop.exo.service.ScreenService;

/**
 * The start screen: the user's name, birth year and gender, and the lock screen's On/Off switch.
 */
public class ConfigActivity extends Activity {
    private SharedPreferences pref;
    private EditText name;
    private EditText age;
    private RadioGroup gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config);
        // Opened before the views are filled, since every field's first value comes from this
        // file; the listener and onPause write back to the same file.
        pref = getSharedPreferences(Constants.WL_SharedPreference.FILE_NAME, MODE_PRIVATE);

        name = findViewById(R.id.name);
        age = findViewById(R.id.age);
        gender = findViewById(R.id.gender);
        Switch lock = findViewById(R.id.lock);

        name.setText(pref.getString(Constants.WL_SharedPreference.USER_NAME, ""));
        age.setText(pref.getString(Constants.WL_SharedPreference.USER_AGE, ""));
        // female 1, male 0, as MessageSelector reads them
        gender.check(pref.getInt(Constants.WL_SharedPreference.USER_GENDER, 1) == 0 ? R.id.male : R.id.female);
        // Set before the listener is attached, so restoring the stored state starts or stops no
        // service.
        lock.setChecked(pref.getBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON, false));

        lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The profile goes into the same editor as the flag, so text typed just before
                // switching is stored with it.
                profile().putBoolean(Constants.WL_SharedPreference.LOCKSCREEN_ON, isChecked).apply();
                Intent i = new Intent(ConfigActivity.this, ScreenService.class);
                if (isChecked)
                    startService(i);
                else
                    stopService(i);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applying on every pause saves edits made without touching the switch; the lock flag is
        // not in this editor, so it keeps whatever the listener last wrote.
        profile().apply();
    }

    /**
     * An editor holding the name, birth year and gender on screen; the caller applies it.
     */
    private SharedPreferences.Editor profile() {
        // A fresh editor on each call; nothing is written until the caller applies it.
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(Constants.WL_SharedPreference.USER_NAME, name.getText().toString());
        // An empty birth year is not saved, so MessageSelector's default "0" stays.
        if (age.length() > 0)
            editor.putString(Constants.WL_SharedPreference.USER_AGE, age.getText().toString());
        // Any id other than the male button, including -1 when nothing is checked, is saved as 1.
        editor.putInt(Constants.WL_SharedPreference.USER_GENDER, gender.getCheckedRadioButtonId() == R.id.male ? 0 : 1);
        return editor;
    }
}
