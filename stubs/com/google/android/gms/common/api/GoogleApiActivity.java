// Stand-in for Play services' GoogleApiActivity (resolution launcher).
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
