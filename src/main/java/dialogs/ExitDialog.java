/*
 * Each show() call builds and shows a new alert over the given activity, so repeated calls stack
 * dialogs. The negative button has no listener and only closes the dialog.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks before leaving a quiz; only the positive answer runs the callback.
 */
public class ExitDialog {
    private final Activity activity;
    private final Runnable onExit;

    public ExitDialog(Activity activity, Runnable onExit) {
        this.activity = activity;
        this.onExit = onExit;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("Keluar dari kuis?")
                .setPositiveButton("Ya", (dialog, which) -> onExit.run())
                .setNegativeButton("Tidak", null)
                .show();
    }
}
