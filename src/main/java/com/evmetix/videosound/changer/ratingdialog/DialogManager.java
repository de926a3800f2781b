/*
 * Shows a MaterialFeedback dialog built with the recipient address and preset star rating,
 * attaching it through the caller's support fragment manager.
 */
package com.evmetix.videosound.changer.ratingdialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class DialogManager {

    public static void showMaterialFeedback(Context ctx, float stars, String emailTo) {
        FragmentManager fm = getFragManager(ctx);
        MaterialFeedback dialogFragment = new MaterialFeedback(emailTo);
        dialogFragment.setRating(stars);

        dialogFragment.show(fm, "fragment_rate");
    }

    private static FragmentManager getFragManager(Context ctx) {
        // The cast throws ClassCastException unless the context is an AppCompatActivity, such as
        // an application or service context.
        return ((AppCompatActivity)ctx).getSupportFragmentManager();
    }
}
