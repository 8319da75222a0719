// Stand-in for the Kotlin runtime's AbstractPlatformRandom.
package platformrandom;

import java.util.Random;

public abstract class AbstractPlatformRandom {
    public abstract Random getRandom();
}
