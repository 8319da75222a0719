/*
 * Copies a CallbackWrapper's key and value as Strings; non-String entries throw
 * ClassCastException.
 */
package billing.core;

import analytics.CallbackWrapper;

public final class TokenPair {
    public final String key;
    public final String value;

    public TokenPair(CallbackWrapper messenger) {
        this.key = (String) messenger.key;
        this.value = (String) messenger.value;
    }
}
