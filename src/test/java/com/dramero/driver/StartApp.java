package com.dramero.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.dramero.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfigAccessor;

/**
 * The start command (README "Start"): runs the app in its host, Robolectric. Starts the backend
 * replacement at the port of the app's API host setting, lets Robolectric create App from the
 * manifest, launches the launcher activity by its launcher intent and lets the main looper run,
 * following each screen the app starts; then prints the texts of the screen and its dialogs and
 * writes target/start-screen.png. Not a test: its name is outside Surefire's test patterns, so it
 * runs only when named (mvn -B -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final int SECONDS = Integer.getInteger("start.seconds", 5);
    private static final boolean AGREE = !"false".equals(System.getProperty("start.agree"));

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start(URI.create(ConfigAccessor.getApiHost()).getPort());
        // The host device has no SIM card (the number-auth stand-in's gateway has no number either).
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = launch(intent);
            // First run: the user agrees to the privacy dialog (-Dstart.agree=false leaves it open).
            if (AGREE && agree()) {
                idle();
            }
            // A screen the app starts is opened as the system would, until one stays.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                activity = launch(next);
            }
            System.out.println("== Screen: " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== Dialog");
                    View window = dialog.getWindow().getDecorView();
                    printTexts(window);
                    canvas.drawColor(Color.argb(96, 0, 0, 0));
                    canvas.save();
                    canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Creates and shows the screen of the intent, then runs the main looper (and the app's threads) a while. */
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < SECONDS * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** In the open consent dialog: ticks its box and taps 同意并继续, as the user does. */
    private static boolean agree() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View allow = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), "同意并继续") : null;
            if (allow != null) {
                tick(dialog.getWindow().getDecorView());
                while (!allow.hasOnClickListeners() && allow.getParent() instanceof View) {
                    allow = (View) allow.getParent();
                }
                return allow.performClick();
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tick(View view) {
        if (view instanceof Checkable && !((Checkable) view).isChecked()) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tick(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
