// Stand-in for the play-core short name assetpacks.k0: a named marker symbol.
package com.google.android.play.core.assetpacks;

public final class k0 {

    public final String symbol;

    public k0(String symbol) { this.symbol = symbol; }

    @Override
    public String toString() { return symbol; }
}
