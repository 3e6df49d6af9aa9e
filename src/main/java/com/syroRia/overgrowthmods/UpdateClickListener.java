package com.syroRia.overgrowthmods;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the update link that the splash screen passed in the update_link extra.
 */
public final class UpdateClickListener implements View.OnClickListener {

    public final UpdateActivity activity;
    public final Bundle extras;

    public UpdateClickListener(UpdateActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public void onClick(View v) {
        try {
            ConfigResponseListener.safeStartActivity(activity,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(extras.getString("update_link"))));
        } catch (ActivityNotFoundException ignored) {
            // No installed app opens the link: the tap opens nothing.
        }
    }
}
