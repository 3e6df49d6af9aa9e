/*
 * Exercises DetailsActivity against the served document: showing an item by its "id" and "gt"
 * extras, stepping with prev/next through a loading state, keeping the position across recreation,
 * the finish, share and link buttons, an out-of-range id, and the rewarded ad's show and retry
 * paths. Before each test the document is served and ads are turned off with an interval of 10, so
 * the few counted clicks in a test never reach an interstitial. Each test builds its own activity
 * and waits on the main looper until the content is visible.
 */
package com.syroRia.overgrowthmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The details screen on the served document: the item, prev/next, finish, share, links and the
 * rewarded ad.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void serve() throws Exception {
        // Also resets animationsDone to 0, which the counting assertions below depend on.
        AppDriver.serve(AppDriver.document());
        SplashActivity.adsEnabled = "false";
        SplashActivity.adNetwork = "max";
        // At 10, the at most four counted clicks in a test stay below the interval, so the counter
        // can be read without a reset by an interstitial.
        SplashActivity.animationTotal = 10;
    }

    private static DetailsActivity open(int id) throws Exception {
        DetailsActivity details = (DetailsActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("id", id).putExtra("gt", "guide"));
        // The scroll view only becomes visible once the item is loaded, so callers can read the
        // texts straight after open returns.
        AppDriver.waitFor(() -> details.scrollView.getVisibility() == View.VISIBLE);
        return details;
    }

    private static int shown(DetailsActivity details, int id) {
        return details.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheItem() throws Exception {
        DetailsActivity details = open(1);
        // Ids are zero-based: id 1 is the second guide entry, titled "Guide 1".
        assertEquals("Guide 1", details.titleText.getText().toString());
        assertEquals("Guide 1: first part", details.firstPartText.getText().toString());
        assertEquals("Guide 1: second part", details.secondPartText.getText().toString());
        assertEquals(View.VISIBLE, details.firstLinkImage.getVisibility());
        assertEquals(View.VISIBLE, details.secondLinkImage.getVisibility());
        // The loader box is hidden once loading ends.
        assertEquals(View.GONE, details.findViewById(R.id.loaderBox).getVisibility());
    }

    @Test
    public void nextAndPrevStepAfterTheLoadingStateWithinBounds() throws Exception {
        DetailsActivity details = open(0);
        // At position 0 there is nothing before, so prev is gone.
        assertEquals(View.GONE, shown(details, R.id.prev));
        details.findViewById(R.id.next).performClick();
        // Right after a next click the progress view shows and next is disabled, which blocks a
        // second click while the item loads.
        AppDriver.waitFor(() -> shown(details, R.id.nextPr) == View.VISIBLE);
        assertFalse(details.findViewById(R.id.next).isEnabled());
        AppDriver.waitFor(() -> details.titleText.getText().toString().equals("Guide 1"));
        // Once loaded, the button text is back to "Next".
        assertEquals("Next", details.nextText.getText().toString());

        details.findViewById(R.id.next).performClick();
        AppDriver.waitFor(() -> details.titleText.getText().toString().equals("Guide 2"));
        details.findViewById(R.id.next).performClick();
        AppDriver.waitFor(() -> details.titleText.getText().toString().equals("Guide 3"));
        // Guide 3 is the last of the four guide entries, so next is gone and only prev remains.
        assertEquals(View.GONE, shown(details, R.id.next));
        assertEquals(View.VISIBLE, shown(details, R.id.prev));

        details.findViewById(R.id.prev).performClick();
        AppDriver.waitFor(() -> details.titleText.getText().toString().equals("Guide 2"));
        assertEquals("Prev", details.prevText.getText().toString());
        // Three next clicks and one prev click give 4: each step counts once.
        assertEquals(4, SplashActivity.animationsDone);
    }

    @Test
    public void recreationKeepsTheShownPosition() throws Exception {
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("id", 1).putExtra("gt", "guide")).setup();
        AppDriver.waitFor(() -> controller.get().titleText.getText().toString().equals("Guide 1"));
        controller.get().findViewById(R.id.next).performClick();
        AppDriver.waitFor(() -> controller.get().titleText.getText().toString().equals("Guide 2"));

        // Recreation must keep position 2 reached by the click, not the intent's id 1; the next
        // click then moves on to Guide 3.
        DetailsActivity details = controller.recreate().get();
        AppDriver.waitFor(() -> details.titleText.getText().toString().equals("Guide 2"));
        details.findViewById(R.id.next).performClick();
        AppDriver.waitFor(() -> details.titleText.getText().toString().equals("Guide 3"));
    }

    @Test
    public void finishShareAndLinks() throws Exception {
        DetailsActivity details = open(1);
        details.firstLinkImage.performClick();
        Intent link = AppDriver.nextStarted();
        // The link image opens the item's own URL.
        assertEquals("https://example.invalid/Guide1/link", link.getDataString());

        details.findViewById(R.id.share).performClick();
        Intent chooser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text ends with the store details path for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.syroRia.overgrowthmods"));

        details.findViewById(R.id.finish).performClick();
        AppDriver.waitFor(details::isFinishing);
        // Only one action across the link, share and finish clicks is counted.
        assertEquals(1, SplashActivity.animationsDone);
    }

    @Test
    public void emptyUrlHidesItsLinkImage() throws Exception {
        // Item 2 has an empty first URL, so its link image is hidden rather than opening nothing.
        assertEquals(View.GONE, open(2).firstLinkImage.getVisibility());
    }

    @Test
    public void positionPastTheArrayToasts() throws Exception {
        // Opened without waiting for the scroll view, since an id of 9 is past the four guide
        // entries and the item never loads.
        AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("id", 9).putExtra("gt", "guide"));
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the index error text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Index 9 out of range"));
    }

    @Test
    public void rewardedAdShowsOnceLoadedAndReloadsAfterADisplayFailure() throws Exception {
        SplashActivity.adsEnabled = "true";
        SplashActivity.maxRewardedId = "max-rewarded";
        DetailsActivity details = open(0);
        // With ads on and a rewarded id set, the ad is shown once it has loaded, which shows up as
        // this log line.
        AppDriver.waitFor(() -> AppDriver.adLog().contains("max rewarded shown: max-rewarded"));

        // A display failure is fed in by hand through a new listener bound to the same activity.
        new DetailsRewardedAdListener(details).onAdDisplayFailed(null, null);
        // The failure leads to one more ad log line after the first.
        AppDriver.waitFor(() -> AppDriver.adLog().size() == 2);
        // Display failures leave the retry counter at 0; only load failures raise it.
        assertEquals(0, details.retryAttempt);
    }

    @Test
    public void rewardedLoadFailureRetriesWithBackoff() throws Exception {
        SplashActivity.adsEnabled = "true";
        // An empty rewarded id makes each load fail.
        SplashActivity.maxRewardedId = "";
        DetailsActivity details = open(0);
        // Each failure counts and loads again after 2, 4, 8 ... s.
        AppDriver.waitFor(() -> details.retryAttempt >= 3);
        // No ad was ever shown, so the log stays empty.
        assertTrue(AppDriver.adLog().isEmpty());
    }
}
