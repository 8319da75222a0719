// Play Billing's buy-intent launch parameters.
package launch;

public class LaunchParams {
}
