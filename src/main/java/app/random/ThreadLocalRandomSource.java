package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends AbstractRandomSource {
    private final RandomStorage storage = new RandomStorage();

    @Override
    public Random getRandom() {
        // The storage gives each thread its own Random, so callers need no locking.
        Object random = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random)random;
    }
}
