/*
 * Runs the app once from start to finish and asserts nothing. A JDK HttpServer bound to port 0
 * gets a free port from the system, which is read back through getAddress for the feed URL
 * setting. The service intent recorded by the launcher activity is run on the test thread and the
 * main looper is idled. The decor view is then measured and laid out by hand at a fixed 480 by 800
 * pixels so it has a size to draw at. printTexts walks the visible tree before the view is drawn
 * into the bitmap.
 */
package com.mivorio.dev393814.app367470;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: serves stubs/sample-feed.xml on 127.0.0.1,
 * points the feed URL setting at it, starts the launcher, runs the service it started, prints the
 * visible texts and writes target/screenshot.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        byte[] feed = Files.readAllBytes(Paths.get("stubs/sample-feed.xml"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed.xml", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/rss+xml");
            // Passing the exact byte count makes the JDK server send a Content-Length; passing 0
            // would make it send the body chunked.
            exchange.sendResponseHeaders(200, feed.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(feed);
            }
        });
        server.start();
        try {
            // commit writes the setting before returning, so the URL is in place before the
            // activity is built and the service reads it.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(RssService.PREF_FEED_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/feed.xml")
                    .commit();
            ActivityController<Rss57007> controller = Robolectric.buildActivity(Rss57007.class).setup();
            Rss57007 activity = controller.get();
            // Under Robolectric, startService only records the intent, so the service is built and
            // run from that intent here.
            Intent started = shadowOf(activity).getNextStartedService();
            Robolectric.buildIntentService(RssService.class, started).create().handleIntent();
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            // The draw fills a real bitmap under the class's NATIVE graphics mode. PNG is
            // lossless, so the quality value of 100 has no effect. The file path is relative to
            // the working directory.
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            // Stopping with a delay of 0 frees the port at once, and the finally block ensures
            // this also happens when an earlier step throws.
            server.stop(0);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so only text a
        // user could see is printed; empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
