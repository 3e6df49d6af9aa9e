package com.syroRia.overgrowthmods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import documenthost.DocumentServer;

/**
 * Drives the app in Robolectric as a user would: serves the document from the stand-in server,
 * starts SplashActivity and follows the activities it opens, printing each screen.
 */
public final class AppDriver {

    private static DocumentServer server;
    private static int toastsSeen;

    /** The sample document in stubs/, with config keys set to the given values (key, value, ...). */
    public static String document(Object... keyValues) throws Exception {
        JSONObject doc = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/document.json")), StandardCharsets.UTF_8));
        JSONObject config = doc.getJSONArray("config").getJSONObject(0);
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] == null) config.remove((String) keyValues[i]);
            else config.put((String) keyValues[i], keyValues[i + 1]);
        }
        return doc.toString();
    }

    /** Serves document and points the app at it; the counter starts at 0. */
    public static void serve(String document) throws Exception {
        if (server == null) server = new DocumentServer(document);
        else server.serve(document);
        System.setProperty("document.url", server.url());
        SplashActivity.animationsDone = 0;
        toastsSeen = 0;
    }

    /** Idles the main looper, moving its clock on with real time, until condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The next intent that an activity started, waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds the activity that intent names, as the system would. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts SplashActivity and follows the activities it opens until one of type until is open;
     * with until null, until no more opens within 4 s. Prints each screen and each toast.
     */
    public static Activity run(Class<? extends Activity> until) throws Exception {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (until == null || !until.isInstance(current)) {
            Intent next = null;
            long end = System.currentTimeMillis() + (until == null ? 4000 : 15000);
            while (next == null && System.currentTimeMillis() < end) {
                step();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            print(current);
            if (next == null) {
                if (until == null) return current;
                throw new AssertionError("no screen after " + current);
            }
            current = next.getComponent() == null ? current : open(next);
            if (next.getComponent() == null) System.out.println("opens: " + next);
        }
        return current;
    }

    /** Prints the activity and the texts it shows, with a new toast and the ad and push log lines. */
    public static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getSimpleName() + " " + texts);
        if (ShadowToast.shownToastCount() > toastsSeen) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toastsSeen = ShadowToast.shownToastCount();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("AdStandIn") || item.tag.equals("OneSignal")) System.out.println("log: " + item.msg);
        }
        ShadowLog.clear();
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The ad stand-ins' log lines so far. */
    public static List<String> adLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStandIn")) lines.add(item.msg);
        return lines;
    }

}
