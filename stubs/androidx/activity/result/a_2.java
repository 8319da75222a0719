// Stand-in for androidx.activity's ActivityResult (result code, data).
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int z;
    public final Intent A;

    public a_2(int resultCode, Intent data) {
        z = resultCode;
        A = data;
    }
}
