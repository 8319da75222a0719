// Stands in for AdMob's interstitial binder interface.
package adsapi;

import android.os.RemoteException;

public interface InterstitialAdBinder {
    void setFullScreenCallback(FullScreenCallbackWrapper callback) throws RemoteException;
}
