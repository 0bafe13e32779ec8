package app.random;

import java.util.Random;

/**
 * Gives each thread its own Random.
 */
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        // Runs once per thread on its first get(), so threads never share a Random.
        return new Random();
    }
}
