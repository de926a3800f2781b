/*
 * Checks the video picker screen when it is opened with the exact intent the home screen sends, so
 * the action extra is the real one. Results are fed back through Robolectric's shadow in place of
 * a system picker.
 */
package com.evmetix.videosound.changer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectVideoActivityTest {

    /** Launches the app, taps an action and opens the picker screen with the intent that it sent. */
    static SelectVideoActivity open(int action) throws ClassNotFoundException {
        Intent intent = HomeActivityTest.tap(HomeActivityTest.launch(), action);
        // setup runs onCreate with that intent, so the action label is set before the checks.
        return Robolectric.buildActivity(SelectVideoActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startedFromHomeItShowsTheActionAndOpensTheVideoPicker() throws Exception {
        SelectVideoActivity screen = open(R.id.record_layout);
        assertEquals(screen.getString(R.string.record_audio), text(screen, R.id.txt_action));

        // Reuses the home test's tap to capture the picker intent instead of launching it.
        Intent pick = HomeActivityTest.tap(screen, R.id.btn_select_video);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
    }

    @Test
    public void aPickedVideoShowsAndACancelledPickChangesNothing() throws Exception {
        SelectVideoActivity screen = open(R.id.change_audio_layout);
        Intent pick = HomeActivityTest.tap(screen, R.id.btn_select_video);

        // A cancel with no data must leave the default no_video text.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(screen.getString(R.string.no_video), text(screen, R.id.txt_video));

        Uri video = Uri.parse("content://media/external/video/media/7");
        // An OK result carrying the URI shows its string form.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(video.toString(), text(screen, R.id.txt_video));
    }
}
