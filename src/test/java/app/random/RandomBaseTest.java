/*
 * Checks that RandomBase.Default keeps nextInt(7) within [0, 7) over 10000 draws. Also checks that
 * ThreadLocalRandomSource returns the same Random on repeated calls in one thread and a different
 * one in another thread.
 */
package app.random;

import static org.junit.Assert.*;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class RandomBaseTest {
    @Test
    public void defaultStaysInRange() {
        for (int i = 0; i < 10000; i++) {
            int v = RandomBase.Default.nextInt(7);
            assertTrue(v >= 0 && v < 7);
        }
    }

    @Test
    public void randomIsPerThread() throws Exception {
        ThreadLocalRandomSource s = new ThreadLocalRandomSource();
        Random r = s.getRandom();
        assertSame(r, s.getRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread t = new Thread(() -> other.set(s.getRandom()));
        t.start();
        t.join();
        assertNotNull(other.get());
        assertNotSame(r, other.get());
    }
}
