package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.random.RandomBase;

public class AppUtils {
    /**
     * Null until init runs; openStorePage throws before that.
     */
    private static Context context;

    /**
     * Keeps the application context for later helpers such as openStorePage.
     */
    public static void init(Context ctx) {
        // The application context, so keeping it in a static field does not hold on to an
        // activity.
        context = ctx.getApplicationContext();
    }

    public static void openStorePage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed because the kept context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getKeySuffix() {
        return DataPaths.getBasePath();
    }

    /**
     * Random int in [min, max], both ends included.
     */
    public static int randomInt(int min, int max) {
        // For example, min 3 and max 5: nextInt(3) gives 0..2, and adding 3 gives 3..5. max must
        // be at least min.
        return RandomBase.Default.nextInt(max - min + 1) + min;
    }

    /**
     * Full screen: hides the action bar and the system bars.
     */
    public static void setupActivity(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again. The LAYOUT_
        // flags lay content out as if the bars were absent.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
