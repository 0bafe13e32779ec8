/*
 * Supplies the Random held by its own RandomStorage, and throws through Intrinsics if the storage
 * returns null.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends AbstractRandomSource {
    private final RandomStorage storage = new RandomStorage();

    @Override
    public Random getRandom() {
        Random random = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(random, "storage.get()");
        return random;
    }
}
