/*
 * Keeps one volatile Context and pushes it to registered ContextListener objects. setContext
 * stores the context, then notifies every listener. addListener hands the current context to a
 * newcomer before registering it. Both methods hold the holder's lock, so a new listener neither
 * misses nor doubles a concurrent set. clear and removeListener take no lock and notify no one.
 */
package appcontext;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the current context and notifies listeners when it is set.
 */
public final class ContextHolder {
   private volatile Context context;
   private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();

   /**
    * Clears holder context.
    */
   public final void clear() {
      context = null;
   }

   public final synchronized void addListener(ContextListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      Context current = context;
      if (current != null) {
         listener.onContextChanged(current);
      }
      listeners.add(listener);
   }

   /**
    * Sets holder context.
    * @param context Context to hold
    */
   public final synchronized void setContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // Iteration runs over a snapshot of the set, so a listener removed during this loop can
      // still receive this call.
      for (ContextListener listener : listeners) {
         listener.onContextChanged(context);
      }
   }

   /**
    * @return Holder context
    */
   public final Context getContext() {
      return context;
   }

   public final void removeListener(ContextListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      listeners.remove(listener);
   }
}
