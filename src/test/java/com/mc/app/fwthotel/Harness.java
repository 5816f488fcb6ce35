package com.mc.app.fwthotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/**
 * Shared by the tests: a fresh local server for each test with the app's server setting pointed at it,
 * RxJava's io and main-thread schedulers made immediate, and the steps a user takes on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    public static final String MOBILE = "13912345678";
    protected LocalServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; getPort reads it back.
        server = new LocalServer(0);
        server.start();
        // The app's base URL carries no scheme; the wx API URL does.
        SPerfUtil.setUrl("127.0.0.1:" + server.getPort());
        SPerfUtil.setWxApiUrl("http://127.0.0.1:" + server.getPort());
        // No state the app keeps in App.store carries over from an earlier test.
        App.store.clear();
        Func1<Scheduler, Scheduler> immediate = new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        };
        // Network work runs on the calling thread, so every response is in before the next line
        // runs.
        RxJavaHooks.setOnIOScheduler(immediate);
        // The plugin accepts one schedulers hook only; a second registration without this reset
        // throws.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
    }

    @After
    public void stopServer() {
        // No position is left behind: MainActivity's 60 s upload timer outlives the test.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // The hooks are reset after the server stops, so later runs get RxJava's real schedulers.
        server.stop();
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
    }

    /** Consent given, a code asked for and typed, login clicked: returns the login screen afterwards. */
    protected LoginActivity login(String mobile) {
        // Marks consent as given, so the login screen goes straight to the number and code inputs.
        SPerfUtil.setIsagree(1);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        type(login, R.id.input_iphone, mobile);
        click(login, R.id.button_getcode);
        // The code the local server generated for this number.
        type(login, R.id.input_code, server.smsCode(mobile));
        click(login, R.id.button_login);
        if (login.isFinishing()) {
            controller.destroy(); // as the system does with a finished screen
        }
        return login;
    }

    /** Logs in and creates the screen the login screen started (MainActivity). */
    protected MainActivity loginToMain() {
        return loginToMain(MOBILE);
    }

    protected MainActivity loginToMain(String mobile) {
        return start(MainActivity.class, Shadows.shadowOf(login(mobile)).getNextStartedActivity());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The next screen the activity started, past the system's permission requests; or null. */
    protected static Intent next(Activity activity) {
        Intent it = Shadows.shadowOf(activity).getNextStartedActivity();
        // Skips the permission-request screens that permission checks record as started
        // activities.
        while (it != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(it.getAction())) {
            it = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return it;
    }

    /** Lets delayed work (refresh and load-more) finish. */
    protected static void settle() {
        // Three seconds of looper time covers the refresh and load-more delays.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The message of the newest alert dialog (BaseUtil.showAlert). */
    protected static String alert() {
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits up to 20 s for a toast that work on other threads (the app's own HTTP calls) brings. */
    protected static void awaitToast(String expected) throws InterruptedException {
        // 400 tries of 50 ms each is 20 s.
        for (int i = 0; i < 400 && !expected.equals(toast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(expected, toast());
    }
}
