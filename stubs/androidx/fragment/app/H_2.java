// Stand-in for a merged Parcelable.Creator (kind 17: the measurement app-metadata parcel): reads nothing back.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class H_2 implements Parcelable.Creator {
    public H_2(int kind) { }

    public Object createFromParcel(Parcel parcel) { return null; }

    public Object[] newArray(int size) { return new Object[size]; }
}
