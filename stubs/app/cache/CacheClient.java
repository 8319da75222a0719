// Stand-in for a Play services cache client built by a Dagger factory.
package app.cache;

import android.content.Context;

import app.eventstore.ValueProvider;

public class CacheClient {
    public CacheClient(Context context, ValueProvider provider, CacheStore store) {
    }
}
