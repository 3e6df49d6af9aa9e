/*
 * Runs after the Next or Prev delay to put the tapped button back to normal, then loads the item
 * at the stored position. The action string chooses which button gets re-enabled, shows its icon
 * again, hides its progress view and gets its label back.
 */
package com.syroRia.overgrowthmods;

import android.view.View;

public final class DetailsButtonResetRunnable implements Runnable {

    /**
     * Fixed at construction, so later changes to details.position don't change which item this
     * loads.
     */
    public final DetailsActivity details;
    public final String action;
    public final int position;

    @Override
    public final void run() {
        if (action.equals("next")) {
            details.findViewById(R.id.next).setEnabled(true);
            details.findViewById(R.id.nextIc).setVisibility(View.VISIBLE);
            details.findViewById(R.id.nextPr).setVisibility(View.GONE);
            details.nextText.setText("Next");
        } else if (action.equals("prev")) {
            details.findViewById(R.id.prev).setEnabled(true);
            details.findViewById(R.id.prevIc).setVisibility(View.VISIBLE);
            details.findViewById(R.id.prevPr).setVisibility(View.GONE);
            details.prevText.setText("Prev");
        }

        // This runs for any action, including one that matches neither branch.
        details.loadItem(this.position);
    }

    public DetailsButtonResetRunnable(DetailsActivity details, String action, int position) {
        this.details = details;
        this.action = action;
        this.position = position;
    }
}
