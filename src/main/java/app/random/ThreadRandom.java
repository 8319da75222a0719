package app.random;

import checks.Checks;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

/**
 * A {@link Random} which delegates to the current thread's {@link ThreadLocalRandom}.
 */
public final class ThreadRandom extends platformrandom.AbstractPlatformRandom {

    @Override
    public final Random getRandom() {
        // ThreadLocalRandom.current() gives the calling thread's own instance, so the returned
        // Random must not be handed to another thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNullValue(current, "current(...)");
        return current;
    }
}
