// Stand-in for Meta Audience Network's native ad listener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
