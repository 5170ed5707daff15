// Stand-in for the game's activity, the host program that loads Login:
// it only calls Login.Init(this) when it is created, as the game does.
package com.garena.game.kgtw;

import android.app.Activity;
import android.os.Bundle;

import com.android.support.Login;

public class SGameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Login.Init(this);
    }
}
