package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

/**
 * Callbacks for failed ad show operations
 */
public interface ShowFailureListener {
    /**
     * Receives only the ShowError; no message string is passed.
     */
    void onFailedShow(ShowError showError);
}
