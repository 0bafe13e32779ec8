package app.random;

import java.util.Random;

/**
 * RandomBase backed by a java.util.Random supplied by the subclass.
 */
public abstract class AbstractRandomSource extends RandomBase {
    /**
     * Called on every draw, so the subclass decides which Random serves each call.
     */
    public abstract Random getRandom();

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
