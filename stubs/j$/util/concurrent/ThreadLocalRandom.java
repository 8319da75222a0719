// Stand-in for the desugaring library's ThreadLocalRandom: one Random per thread.
package j$.util.concurrent;

import java.util.Random;

public class ThreadLocalRandom extends Random {
    private static final ThreadLocal<ThreadLocalRandom> CURRENT = ThreadLocal.withInitial(ThreadLocalRandom::new);

    public static ThreadLocalRandom current() { return CURRENT.get(); }
}
