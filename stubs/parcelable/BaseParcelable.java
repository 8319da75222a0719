// Stand-in for Play services' AbstractSafeParcelable.
package parcelable;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    public int describeContents() { return 0; }
}
