package com.android.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.nio.charset.StandardCharsets;

@SuppressWarnings("all")
public class Login {
	public static String User;
	public static AlertDialog.Builder alertName;
	public static AlertDialog mAlertDialog;
	public static SharedPreferences showDialogLogin;
	public static Context context;
    public static int signi = 0;
    private static ProgressDialog pDialog;
    private static BroadcastReceiver receiver;
    static boolean stopChecking;
    static boolean overlayRequired;
    static final String sGameActivity =
            "com.garena.game.kgtw.SGameActivity";
    private static SharedPreferences m_Prefs;
    public static String keyCahce = "";

    public static void Start(Context ctx) {

    }

    // Returns "OK" when the key is accepted, otherwise the message to show
    private static native String LoginRequest(Context ctx, String KEY);

    public static native String TimeKey();

    static {
        System.loadLibrary("MyLibName");
    }

    public static boolean lol = false;
    public static boolean oke = false;

    public static void Time(Context ctx, String keyLogin) {

    }

    public static void Logincc(Context ctx, String userKey) {
        pDialog = new ProgressDialog(ctx);
        pDialog.setCancelable(false);
        if (getDialog() != null) {
            getDialog().setMessage("Login...");
            getDialog().show();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                String Result = LoginRequest(ctx, userKey);
                if (Result.equals("OK")) {
                    handler.sendEmptyMessage(0);
                } else {
                    final Message msg = new Message();
                    lol = true;
                    oke = true;
                    msg.what = 1;
                    msg.obj = Result;
                    handler.sendMessage(msg);
                }
            }

            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 0) {
                        context.startService(new Intent(context, Launcher.class));
                        if (getDialog() != null) {
                            getDialog().dismiss();
                        }
                        setSaveData("USER_KEY", userKey);
                        mAlertDialog.dismiss();
                    } else if (message.what == 1) {
                        if (getDialog() != null) {
                            getDialog().dismiss();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                        String title = "Kết Quả";
                        String messages = message.obj.toString();
                        builder.setTitle(title);
                        builder.setMessage(messages);
                        String positiveText = "OK";
                        builder.setPositiveButton(positiveText,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick
                                            (DialogInterface dialog, int which) {
                                    }
                                });
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                        builder.show();
                    }
                }
            };
        }).start();
    }

    public static void Init(Context ctx, byte[] bytes) {
        try {
            Class<?> myClass = Class.forName("com.android.support.Launcher");
            ctx.startService(new Intent(ctx, myClass));
            Toast.makeText(ctx, "Load Sucess", Toast.LENGTH_LONG).show();
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

    public static void Init(Object window) {
        Context ctx = (Context) window;
        Activity activity = (Activity) window;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(ctx)) {
                Uri uri = Uri.parse("package:" + ctx.getPackageName());
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                activity.startActivity(intent);

            }
        }
        m_Prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void Init(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(ctx)) {

                Toast toast = Toast.makeText(ctx.getApplicationContext(), "Overlay permission is required in order to show mod menu. Restart the game after you allow permission", Toast.LENGTH_LONG);
                toast.show();
                Toast toast1 = Toast.makeText(ctx.getApplicationContext(), "Overlay permission is required in order to show mod menu. Restart the game after you allow permission", Toast.LENGTH_LONG);
                toast1.show();
                Uri uri = Uri.parse("package:" + ctx.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                ctx.startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        System.exit(1);
                    }
                }, 5000);
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (oke) {
                        }
                    }
                }, 500);
                context = ctx;
                showDialogLogin(ctx);
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (oke) {
                    }
                }
            }, 500);
            context = ctx;
            showDialogLogin(ctx);
        }

    }

    private static int dp(int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, Login.context.getResources().getDisplayMetrics());
    }

    public static void showDialogLogin(final Context ctx) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    File obbFolder = new File(ctx.getExternalFilesDir(null).getAbsolutePath());

                    obbFolder.mkdirs();

                    showDialogLogin = ctx.getSharedPreferences("saveDialog", Context.MODE_PRIVATE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setCancelable(false);
                    LinearLayout mainLayout = new LinearLayout(ctx);
                    mainLayout.setPadding(50, 15, 50, 15);
                    mainLayout.setOrientation(LinearLayout.VERTICAL);
                    mainLayout.setBackgroundColor(Color.WHITE);
                    GradientDrawable gg = new GradientDrawable();
                    gg.setCornerRadii(new float[]{23, 23, 23, 23, 23, 23, 23, 23});
                    gg.setStroke(0, Color.parseColor("#FF000000"));
                    gg.setColor(Color.parseColor("#FFFFFFFF"));
                    mainLayout.setElevation(0);
                    mainLayout.setBackground(gg);
                    View gachchan1 = new LinearLayout(ctx);
                    gachchan1.setBackgroundColor(Color.parseColor("#FF5384E3"));
                    LinearLayout linearLayout1 = new LinearLayout(ctx);
                    LinearLayout linearLayout2 = new LinearLayout(ctx);
                    LinearLayout linearLayout3 = new LinearLayout(ctx);
                    linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout1.setPadding(8, 0, 8, 0);
                    linearLayout2.setOrientation(LinearLayout.VERTICAL);
                    linearLayout2.setPadding(0, 0, 0, 0);
                    linearLayout2.setGravity(Gravity.CENTER);
                    linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout3.setPadding(8, 0, 8, 0);
                    LinearLayout layoutbg = new LinearLayout(ctx);
                    layoutbg.setOrientation(LinearLayout.HORIZONTAL);
                    layoutbg.setPadding(8, 0, 8, 0);
                    EditText edittext = new EditText(ctx);
                    edittext.setPadding(20, 25, 20, 25);
                    edittext.setMaxLines(1);
                    edittext.setTextColor(0xFF157FFF);
                    edittext.setTextSize(15);
                    if (Login.getSaveData("USER_KEY").length() > 0) {
                        edittext.setText(Login.getSaveData("USER_KEY"));
                    }
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(50));
                    param.weight = 1;
                    edittext.setLayoutParams(param);
                    TextView greeting = new TextView(ctx);
                    greeting.setText("Xin Chào Tới Bản Hack Vip: ");
                    greeting.setTextColor(Color.parseColor("#00fb0a"));
                    greeting.setTextSize(15);
                    TextView prompt = new TextView(ctx);
                    prompt.setPadding(20, 20, 20, 20);
                    prompt.setText("Hãy Nhập Key Của Bạn");
                    prompt.setShadowLayer(7, 0, 0, Color.parseColor("#FF9FAAFF"));
                    prompt.setTextColor(0xFF157FFF);
                    prompt.setTextSize(15);
                    TextView dandan = new TextView(ctx);
                    dandan.setGravity(Gravity.CENTER_VERTICAL);
                    dandan.setPadding(20, 25, 20, 25);
                    dandan.setText("Dán KEY");
                    dandan.setTextColor(Color.parseColor("#000000"));
                    dandan.setTextSize(15);
                    GradientDrawable a1 = new GradientDrawable();
                    a1.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
                    a1.setStroke(2, Color.parseColor("#000000"));
                    a1.setColor(Color.parseColor("#4dffcb"));
                    dandan.setElevation(0);
                    dandan.setBackground(a1);
                    GradientDrawable r1 = new GradientDrawable();
                    r1.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
                    r1.setStroke(2, Color.parseColor("#FF9FAAFF"));
                    r1.setColor(Color.parseColor("#FFFFFFFF"));
                    edittext.setBackground(r1);
                    linearLayout1.addView(edittext);
                    linearLayout1.addView(dandan);
                    Button btnLogin = new Button(ctx);
                    btnLogin.setLayoutParams(param);
                    btnLogin.setTextColor(Color.parseColor("#FFFFFFFF"));
                    btnLogin.setAllCaps(false);
                    btnLogin.setText("Đăng Nhập");
                    GradientDrawable sggg = new GradientDrawable();
                    sggg.setCornerRadii(new float[]{13, 13, 13, 13, 13, 13, 13, 13});
                    sggg.setStroke(0, Color.parseColor("#000000"));
                    sggg.setColor(Color.parseColor("#FF0097FF"));
                    btnLogin.setElevation(5);
                    btnLogin.setBackground(sggg);

                    dandan.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            edittext.setText(Login.getClipboardText(ctx));
                            Login.keyCahce = edittext.getText().toString();
                            Login.setSaveData("USER_KEY", Login.keyCahce);
                        }
                    });

                    btnLogin.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String tk = edittext.getText().toString();
                            Login.keyCahce = edittext.getText().toString();
                            Login.setSaveData("USER_KEY", Login.keyCahce);
                            Login.Logincc(ctx, tk);
                        }
                    });

                    Button btnResqster = new Button(ctx);
                    btnResqster.setLayoutParams(param);
                    btnResqster.setTextColor(Color.parseColor("#000000"));
                    btnResqster.setAllCaps(false);
                    btnResqster.setText("Lấy key Free");
                    GradientDrawable dddd = new GradientDrawable();
                    dddd.setCornerRadii(new float[]{13, 13, 13, 13, 13, 13, 13, 13});
                    dddd.setStroke(0, Color.parseColor("#000000"));
                    dddd.setColor(Color.parseColor("#00fb0a"));
                    btnResqster.setElevation(5);
                    btnResqster.setBackground(dddd);
                    Button btnResq = new Button(ctx);
                    btnResq.setLayoutParams(param);
                    btnResq.setTextColor(Color.parseColor("#000000"));
                    btnResq.setAllCaps(false);
                    btnResq.setText("NHÓM DISCORD");
                    GradientDrawable dddd1 = new GradientDrawable();
                    dddd1.setCornerRadii(new float[]{13, 13, 13, 13, 13, 13, 13, 13});
                    dddd1.setStroke(0, Color.parseColor("#000000"));
                    dddd1.setColor(Color.parseColor("#4dffcb"));
                    btnResq.setElevation(5);
                    btnResq.setBackground(dddd1);
                    btnResqster.setOnClickListener((new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent lkg = new Intent(Intent.ACTION_VIEW, Uri.parse("https://keys.example/getkey.php"));
                            ctx.startActivity(lkg);
                        }
                    }));
                    btnResq.setOnClickListener((new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent lkg = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.com/invite/example"));
                            ctx.startActivity(lkg);
                        }
                    }));
                    mainLayout.addView(greeting);
                    mainLayout.addView(gachchan1, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    mainLayout.addView(prompt);
                    mainLayout.addView(linearLayout1);
                    mainLayout.addView(new LinearLayout(ctx), LinearLayout.LayoutParams.WRAP_CONTENT, 30);
                    mainLayout.addView(linearLayout2);
                    mainLayout.addView(new LinearLayout(ctx), LinearLayout.LayoutParams.WRAP_CONTENT, 30);
                    linearLayout3.addView(btnLogin);
                    linearLayout3.addView(btnResqster);
                    layoutbg.addView(btnResq);
                    mainLayout.addView(linearLayout3);
                    mainLayout.addView(layoutbg);
                    builder.setView(mainLayout);
                    GradientDrawable window = new GradientDrawable();
                    window.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
                    window.setStroke(0, Color.parseColor("#FF000000"));
                    window.setColor(Color.parseColor("#FFFFFFFF"));
                    mAlertDialog = builder.create();
                    mAlertDialog.show();
                    Window windows1 = mAlertDialog.getWindow();
                    if (windows1 != null) {
                        windows1.setBackgroundDrawable(window);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private static ProgressDialog getDialog() {
        return pDialog;
    }

    public static void setSaveData(String key, String value) {
        context.getSharedPreferences("Menu", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getSaveData(String key) {
        SharedPreferences settingsS = context.getSharedPreferences("Menu", Context.MODE_PRIVATE);
        if (settingsS.contains(key)) {
            return settingsS.getString(key, "");
        }
        return "";
    }

    public static String getClipboardText(Context mContext) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            return item.getText().toString();
        }
        return "";
    }

    public static void print(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    static String toBase64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    static byte[] fromBase64(String s) {
        return Base64.decode(s, Base64.NO_WRAP);
    }

    static String fromBase64String(String s) {
        return new String(Base64.decode(s, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
