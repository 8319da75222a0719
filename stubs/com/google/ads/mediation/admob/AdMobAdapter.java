// Stand-in for AdMob's AdMobAdapter (its class name keys the network extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
