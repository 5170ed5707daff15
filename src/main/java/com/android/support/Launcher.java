package com.android.support;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The mod menu's service, that Login starts once a key is accepted
public class Launcher extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
