// Stand-in for the Google AdMob SDK (ad service, not rebuilt): the class whose network extras carry AdMob's own request flags.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
