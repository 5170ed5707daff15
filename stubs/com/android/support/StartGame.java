// The start: runs the game's stand-in activity under Robolectric, the Android host here,
// as a user who allowed the overlay, and prints what the login dialog shows.
// Run only when named: mvn test -Dtest=StartGame
package com.android.support;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() {
        AlertDialog dialog = LoginTest.start();
        for (View view : LoginTest.views(dialog.getWindow().getDecorView())) {
            if (view instanceof EditText) {
                System.out.println("[key field] " + ((EditText) view).getText());
            } else if (view instanceof TextView) {
                System.out.println(((TextView) view).getText());
            }
        }
    }
}
