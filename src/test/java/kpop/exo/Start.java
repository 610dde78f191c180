/*
 * Prints each text shown in ConfigActivity's content view, one per line, by walking the view tree
 * depth first. Switches print their label and on or off, other text views print their hint and
 * text, and groups are descended into.
 */
package kpop.exo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the README's start command, outside the normal test run: launches
 * ConfigActivity under Robolectric and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        print(Robolectric.setupActivity(ConfigActivity.class).findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // CompoundButton is tested first because it is also a TextView; in the other order a
        // switch would print its hint instead of its state. Views that are none of these three are
        // skipped.
        if (view instanceof CompoundButton)
            System.out.println(((TextView) view).getText() + ": " + (((CompoundButton) view).isChecked() ? "on" : "off"));
        else if (view instanceof TextView)
            System.out.println(((TextView) view).getHint() + ": " + ((TextView) view).getText());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
