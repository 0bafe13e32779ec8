package app.random;

import b4.k_2;

import java.util.Random;

public final class ThreadLocalRandomSource extends AbstractRandomSource {
    private final RandomStorage storage = new RandomStorage();

    @Override
    public Random getRandom() {
        // The storage gives each thread its own Random, so callers need no locking.
        Object random = this.storage.get();
        k_2.d(random, "implStorage.get()");
        return (Random)random;
    }
}
