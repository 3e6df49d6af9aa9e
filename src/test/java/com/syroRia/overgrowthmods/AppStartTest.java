package com.syroRia.overgrowthmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command: serves the document named by -Ddocument (the sample in stubs/ by
 * default), starts the app from SplashActivity and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromSplashAndReachesItsLastScreen() throws Exception {
        String path = System.getProperty("document", "stubs/document.json");
        AppDriver.serve(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        Activity last = AppDriver.run(null);
        if (path.equals("stubs/document.json")) {
            // The sample has ads off: the main screen lists the guide.
            assertTrue(last instanceof MainActivity);
            assertEquals(4, ((RecyclerView) last.findViewById(R.id.guideList)).getAdapter().getItemCount());
        }
    }
}
