/*
 * Runs the app's launcher screen once against a local server and records what it shows. It starts
 * the server on a port chosen by the system, points both of the app's server settings at it,
 * creates LoginActivity, prints the visible texts of its view tree and draws it into a PNG. When
 * the consent dialog is showing, the same bitmap is dimmed, the dialog is drawn centered over it
 * and a second PNG is written. The server is stopped in finally, whatever happens.
 */
package com.mc.app.fwthotel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README: mvn test -Dtest=Start): the local server on a free loopback port, the app's server
 * setting pointed at it, and the launcher screen created as the system does; prints its texts and writes
 * target/start.png. Not named *Test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        LocalServer server = new LocalServer(0);
        server.start();
        try {
            SPerfUtil.setUrl("127.0.0.1:" + server.getPort());
            SPerfUtil.setWxApiUrl("http://127.0.0.1:" + server.getPort());
            System.out.println("Local server on " + SPerfUtil.getUrl());
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            View root = login.getWindow().getDecorView();
            printTexts(root);
            // Sized from the decor view after setup has laid it out; a zero width or height would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // Written before the dialog is drawn, so start.png shows the screen alone.
            File png = write(bitmap, "target/start.png");
            // on a first start the consent dialog stands over the screen
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("Dialog:");
                printTexts(window);
                // 0x99000000 is black at 0x99 alpha, which dims the screen under the dialog. The
                // translate then centers the dialog's window within the screen's.
                canvas.drawColor(0x99000000);
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                System.out.println("With the dialog: " + write(bitmap, "target/start-dialog.png").getAbsolutePath());
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static File write(Bitmap bitmap, String path) throws Exception {
        File png = new File(path);
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return png;
    }

    private static void printTexts(View view) {
        // Hidden views are skipped along with their children. Text views print their text or, when
        // it is empty, their hint in parentheses, and groups are walked child by child in order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  (" + text.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
