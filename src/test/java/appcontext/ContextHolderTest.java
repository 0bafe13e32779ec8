/*
 * Traces ContextHolder's listener rules. A listener added before setContext is called when the
 * context is set, and one added afterwards is called at once with the current context. A removed
 * listener gets no later calls, and clear drops the context without notifying anyone.
 */
package appcontext;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextHolderTest {
    @Test
    public void notifiesListeners() {
        Context c = RuntimeEnvironment.getApplication();
        ContextHolder h = new ContextHolder();
        List<Context> early = new ArrayList<>(), late = new ArrayList<>();
        ContextListener e = early::add;
        h.addListener(e);
        h.setContext(c);
        assertEquals(List.of(c), early);
        h.addListener(late::add);
        assertEquals(List.of(c), late);
        h.removeListener(e);
        h.setContext(c);
        assertEquals(1, early.size());
        // early stays at 1 after its removal, while late reaches 2 from the second set.
        assertEquals(2, late.size());
        h.clear();
        assertNull(h.getContext());
        assertEquals(2, late.size());
    }
}
