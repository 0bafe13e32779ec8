package appcontext;

import android.content.Context;

/**
 * Notified by ContextHolder when a context is set.
 */
public interface ContextListener {
    /**
     * Called on each setContext; clearing the holder does not call it.
     */
    void onContextChanged(Context context);
}
