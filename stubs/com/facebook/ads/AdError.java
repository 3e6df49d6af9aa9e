// Stand-in for Meta Audience Network's error.
package com.facebook.ads;

public final class AdError {

    public final String message;

    public AdError(String message) { this.message = message; }
}
