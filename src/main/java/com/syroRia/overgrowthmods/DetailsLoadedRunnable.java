/*
 * Switches the details screen from its loading state to its content: it resets the scroll
 * position, hides both loader views and shows the nested scroll view.
 */
package com.syroRia.overgrowthmods;

import android.view.View;

public final class DetailsLoadedRunnable implements Runnable {

    public final DetailsActivity activity;

    public DetailsLoadedRunnable(DetailsActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        // The scroll reset happens before the content is made visible, so the content appears from
        // the top.
        activity.scrollView.scrollTo(0, 0);

        activity.findViewById(R.id.iLoader).setVisibility(View.GONE);
        activity.findViewById(R.id.loaderBox).setVisibility(View.GONE);

        activity.findViewById(R.id.nestedScrollView).setVisibility(View.VISIBLE);
    }
}
