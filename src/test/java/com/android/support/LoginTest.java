package com.android.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garena.game.kgtw.SGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The game's activity started by a user who allowed the overlay; returns the login dialog. */
    static AlertDialog start() {
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(SGameActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    static TextView withText(Dialog dialog, String text) {
        for (View view : views(dialog.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        return null;
    }

    static EditText keyField(Dialog dialog) {
        for (View view : views(dialog.getWindow().getDecorView())) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        return null;
    }

    /** Presses "Đăng Nhập" with the key and returns the "Kết Quả" message. */
    private String login(String key) throws InterruptedException {
        AlertDialog dialog = start();
        keyField(dialog).setText(key);
        withText(dialog, "Đăng Nhập").performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertNotNull(withText(progress, "Login..."));
        assertEquals(key, Login.getSaveData("USER_KEY"));
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == progress; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Kết Quả", shadowOf(result).getTitle().toString());
        return shadowOf(result).getMessage().toString();
    }

    @Test
    public void startShowsLoginDialogWithSavedKey() {
        app.getSharedPreferences("Menu", 0).edit().putString("USER_KEY", "saved-key").commit();
        AlertDialog dialog = start();
        assertTrue(dialog.isShowing());
        for (String text : new String[]{"Xin Chào Tới Bản Hack Vip: ", "Hãy Nhập Key Của Bạn",
                "Dán KEY", "Đăng Nhập", "Lấy key Free", "NHÓM DISCORD"}) {
            assertNotNull(text, withText(dialog, text));
        }
        assertEquals("saved-key", keyField(dialog).getText().toString());
    }

    @Test
    public void startWithoutOverlayAsksForIt() {
        Activity activity = Robolectric.buildActivity(SGameActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Overlay permission is required"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void initWithWindowAsksForOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Login.Init((Object) activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void pasteFillsKeyFromClipboard() {
        AlertDialog dialog = start();
        withText(dialog, "Dán KEY").performClick();
        assertEquals("", keyField(dialog).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("key", "pasted-key"));
        withText(dialog, "Dán KEY").performClick();
        assertEquals("pasted-key", keyField(dialog).getText().toString());
        assertEquals("pasted-key", Login.getSaveData("USER_KEY"));
    }

    @Test
    public void loginIsRefusedByLicenceServer() throws InterruptedException {
        assertEquals("Key abc-123 không hợp lệ", login("abc-123"));
        assertEquals("Vui lòng nhập key", login(""));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void linksOpenKeyPageAndDiscord() {
        AlertDialog dialog = start();
        withText(dialog, "Lấy key Free").performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://keys.example/getkey.php", intent.getDataString());
        withText(dialog, "NHÓM DISCORD").performClick();
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://discord.com/invite/example", intent.getDataString());
    }

    @Test
    public void initWithBytesStartsLauncher() {
        Login.Init(app, new byte[0]);
        assertEquals(Launcher.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Load Sucess", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void printToastsText() {
        start();
        Login.print("hello");
        ShadowLooper.idleMainLooper();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
