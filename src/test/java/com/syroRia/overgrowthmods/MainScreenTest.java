/*
 * Starts the app from SplashActivity with a served document until MainActivity is open, then
 * checks what its lists and gallery show, which intent each tap starts, the wallpaper screen's
 * buttons, and the shared animationsDone counter that drives interstitials. open passes key/value
 * config pairs into the document, so each test picks its own interval and ad settings. Started
 * intents are taken one by one with nextStarted, which keeps each assertion tied to the tap just
 * made.
 */
package com.syroRia.overgrowthmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen as the splash opens it: its lists, what a tap on each opens, the gallery, the
 * wallpaper screen and the shared ad counter.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity open(Object... config) throws Exception {
        // serve also resets animationsDone to 0 before the app starts.
        AppDriver.serve(AppDriver.document(config));
        MainActivity main = (MainActivity) AppDriver.run(MainActivity.class);
        // The more list is filled after the main screen opens, so the test waits until it has an
        // adapter and at least one laid-out row.
        AppDriver.waitFor(() -> list(main, R.id.moreList).getAdapter() != null && list(main, R.id.moreList).getChildCount() > 0);
        return main;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void listsWhatTheDocumentHolds() throws Exception {
        MainActivity main = open();
        // Four guides, three items, two more links and two gallery pages, as in the served
        // document.
        assertEquals(4, list(main, R.id.guideList).getAdapter().getItemCount());
        assertEquals(3, list(main, R.id.itemList).getAdapter().getItemCount());
        assertEquals(2, list(main, R.id.moreList).getAdapter().getItemCount());
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.gallery)).getAdapter().getItemCount());
    }

    @Test
    public void rowsOpenDetailsOrTheirUrl() throws Exception {
        MainActivity main = open();
        // A guide row opens DetailsActivity with its position as "id" and "guide" as "gt".
        list(main, R.id.guideList).getChildAt(1).findViewById(R.id.cardView).performClick();
        Intent guide = AppDriver.nextStarted();
        assertEquals(DetailsActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(1, guide.getIntExtra("id", -1));
        assertEquals("guide", guide.getStringExtra("gt"));

        list(main, R.id.itemList).getChildAt(2).findViewById(R.id.cardView).performClick();
        Intent item = AppDriver.nextStarted();
        // Item rows use the same screen with "items" as "gt".
        assertEquals(2, item.getIntExtra("id", -1));
        assertEquals("items", item.getStringExtra("gt"));

        list(main, R.id.moreList).getChildAt(1).performClick();
        Intent more = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // A more row starts ACTION_VIEW on its URL instead of a screen of the app.
        assertEquals("https://example.invalid/more1", more.getDataString());

        // No installed app opens the link: the tap opens nothing and the main screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int done = SplashActivity.animationsDone;
        list(main, R.id.moreList).getChildAt(0).performClick();
        // The tap still counts once, so the counter change shows the click handler ran to its
        // counting step.
        AppDriver.waitFor(() -> SplashActivity.animationsDone != done);
        // The failed start must not finish the main screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void galleryPageOpensTheWallpaperScreenAndItsButtonExits() throws Exception {
        MainActivity main = open();
        ViewPager2 gallery = main.findViewById(R.id.gallery);
        // The gallery page's photo view is only there once ViewPager2 has laid out a page.
        AppDriver.waitFor(() -> main.findViewById(R.id.photo) != null);
        main.findViewById(R.id.photo).performClick();
        Intent wall = AppDriver.nextStarted();
        assertEquals(WallActivity.class.getName(), wall.getComponent().getClassName());
        // Page 0 passes its image URL as the "photo" extra.
        assertEquals("https://example.invalid/photo0.png", wall.getStringExtra("photo"));
        // Opening the wallpaper screen counts once.
        assertEquals(1, SplashActivity.animationsDone);

        main.findViewById(R.id.exit).performClick();
        AppDriver.waitFor(main::isFinishing);
    }

    @Test
    public void wallpaperScreenCountsShareWallpaperSaveAndCloses() throws Exception {
        // An interval of 5 keeps the three counted clicks below the point where an interstitial
        // would show and reset the counter.
        open("int_interval", 5);
        WallActivity wall = (WallActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), WallActivity.class)
                .putExtra("photo", "https://example.invalid/photo0.png"));
        int[] buttons = {R.id.share, R.id.wallpaper, R.id.save};
        for (int i = 0; i < buttons.length; i++) {
            wall.findViewById(buttons[i]).performClick();
            // The counter rises by one per button: 1 after share, 2 after wallpaper, 3 after save.
            int done = i + 1;
            AppDriver.waitFor(() -> SplashActivity.animationsDone == done);
        }
        wall.findViewById(R.id.close).performClick();
        AppDriver.waitFor(wall::isFinishing);
        // Closing is not counted, so the total stays at 3.
        assertEquals(3, SplashActivity.animationsDone);
    }

    @Test
    public void counterShowsAnInterstitialAtIntervalThenRestarts() throws Exception {
        // Ads on with the max network and an interval of 2.
        MainActivity main = open("activate_ads", "true", "network", "max", "int_interval", 2);
        list(main, R.id.moreList).getChildAt(0).performClick();
        AppDriver.nextStarted();
        // One counted tap is below the interval, so no interstitial is logged yet.
        assertTrue(AppDriver.adLog().stream().noneMatch(line -> line.contains("interstitial")));
        list(main, R.id.moreList).getChildAt(1).performClick();
        AppDriver.nextStarted();
        AppDriver.waitFor(() -> AppDriver.adLog().contains("max interstitial shown: max-interstitial"));
        // The second tap reaches 2, shows the max interstitial and restarts the counter at 0.
        assertEquals(0, SplashActivity.animationsDone);
    }
}
