/*
 * Order matters: the reflective resets and the ad flag come first, and only then does
 * VideoSoundApplication's own onCreate run.
 */
package com.evmetix.videosound.changer;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;

/**
 * Robolectric uses this in place of VideoSoundApplication. ProcessLifecycleOwner and
 * EUGeneralHelper are static and outlive each test's application, so they start afresh here.
 */
public class TestVideoSoundApplication extends VideoSoundApplication {

    @Override
    public void onCreate() {
        // Puts ProcessLifecycleOwner's private counters and flags back to a state where nothing
        // has started, using reflection on its singleton.
        try {
            set("mStartedCounter", 0);
            set("mResumedCounter", 0);
            set("mPauseSent", true);
            set("mStopSent", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The ad flag starts true, as it does in a new process.
        EUGeneralHelper.is_show_open_ad = true;
        super.onCreate();
    }

    private static void set(String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(ProcessLifecycleOwner.get(), value);
    }
}
