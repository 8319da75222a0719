// Stand-in for AdMob's signal result (params, signal dictionary, raw signal).
package adsignals;

import android.os.Bundle;

public class SignalResult {
    public String params;
    public Bundle signalDictionary;
    public String rawSignal;
}
