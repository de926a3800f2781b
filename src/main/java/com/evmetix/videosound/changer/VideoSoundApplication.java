/*
 * Prepares process-wide state once per process, before any activity is created: the FastSave store
 * that the screens read and the process lifecycle tracking.
 */
package com.evmetix.videosound.changer;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.appizona.yehiahd.fastsave.FastSave;

public class VideoSoundApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FastSave.init(getApplicationContext());
        // No manifest merger adds lifecycle-process's provider, so its initialiser is started here;
        // without it ProcessLifecycleOwner never reaches STARTED.
        new ProcessLifecycleOwnerInitializer().attachInfo(this, null);
    }
}
