/*
 * Host stand-in: plays the phone's part under Robolectric. It starts the launcher activity that the manifest
 * names, then, as Android would, creates each activity and service that the app itself starts, while the main
 * looper runs and the app's network threads answer. Not part of the app.
 */
package com.ixnevex.stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Phone {
    private Phone() {
    }

    /** Starts the manifest's launcher activity and follows what the app opens for at most {@code millis}. */
    public static Activity launch(long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        main.setClassName(app, name);
        return follow(start(main), millis);
    }

    /**
     * Runs the main looper (its clock and real time, so that network answers arrive) for {@code millis} of
     * the looper's clock, creating each activity and service that is started on the way; returns the last
     * activity created (or {@code current} when none was).
     */
    public static Activity follow(Activity current, long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                startService(service);
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                current = start(next);
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The running services of this application: as on Android, one instance a class, started again by each intent. */
    private static final Map<Application, Map<String, ServiceController<? extends Service>>> SERVICES =
            new WeakHashMap<Application, Map<String, ServiceController<? extends Service>>>();

    @SuppressWarnings("unchecked")
    static void startService(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (!SERVICES.containsKey(app)) {
            SERVICES.put(app, new HashMap<String, ServiceController<? extends Service>>());
        }
        Map<String, ServiceController<? extends Service>> running = SERVICES.get(app);
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = running.get(name);
        if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
            service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            running.put(name, service);
        }
        service.withIntent(intent).startCommand(0, running.size());
    }

    /** The texts of the shown TextViews (buttons included), in view-tree order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file (real pixels under Robolectric's native graphics mode). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
