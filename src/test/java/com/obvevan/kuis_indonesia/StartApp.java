/*
 * Starts the app the way a launcher would and prints the visible text of its first screen. The
 * package manager's launch intent names the entry activity, Robolectric drives that activity to
 * its resumed state, and `print` walks the window's view tree to echo each shown text.
 */
package com.obvevan.kuis_indonesia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity under Robolectric, as the host would, and
 * prints what it shows. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The manifest must declare a launcher activity for this package, otherwise `launch` is
        // null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // `setup()` runs create, start, post-create, resume and makes the activity visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first in child-index order, so text prints top to bottom as the layout
     * nests it.
     */
    private static void print(View view) {
        // `isShown()` is false when this view or any ancestor is not visible, so hidden text is
        // skipped; buttons count because they extend TextView.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
