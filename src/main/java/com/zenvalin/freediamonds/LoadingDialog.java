/*
 * Each startLoadingDialog call builds and shows a fresh AlertDialog, inflated from the
 * loading_dialog layout, over the activity stored at construction.
 */
package com.zenvalin.freediamonds;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A dialog with a spinner and a word, shown over the activity that hands itself in.
 */
public class LoadingDialog {
    private final Activity activity;

    LoadingDialog(Activity myActivity) {
        activity = myActivity;
    }

    void startLoadingDialog() {
        new AlertDialog.Builder(activity).setView(R.layout.loading_dialog).show();
    }
}
