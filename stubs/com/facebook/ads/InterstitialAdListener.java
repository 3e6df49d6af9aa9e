// Stand-in for Meta Audience Network's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
