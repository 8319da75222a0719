// Stand-in for Play services' IAccountAccessor.
package gmsinternal;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
