// Stand-in for Kotlin's Lambda base class.
package runtime;

public class LambdaBase {
}
