// Stand-in for Play Core's parcelable request bundle.
package apiclient;

import android.os.Parcelable;

public abstract class ParcelableRequest implements Parcelable {
}
