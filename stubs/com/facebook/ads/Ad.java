// Stand-in for Meta Audience Network's ad: the placement it was made for.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
