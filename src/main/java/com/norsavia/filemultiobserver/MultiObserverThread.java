/*
 * Runs a native file-observation loop on its own thread and receives events from it through
 * callbacks. The static initializer calls the native register once, when the class is initialized.
 * run starts the native observe with flags set to zero. Native code calls the three-argument
 * onEvent, which forwards to the four-argument overload with FileObserver as the event source.
 */
package com.norsavia.filemultiobserver;

import android.os.Environment;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.util.concurrent.ExecutorService;

@NotObfuscated
class MultiObserverThread extends Thread {
    static {
        register();
        String[] paths = new String[]{
                Environment.DIRECTORY_MUSIC,
                Environment.DIRECTORY_PODCASTS,
                Environment.DIRECTORY_RINGTONES,
                Environment.DIRECTORY_ALARMS,
                Environment.DIRECTORY_NOTIFICATIONS,
                Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MOVIES,
                Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_DCIM
        };
    }

    private native void observe(int flags);

    public static native int register();

    @Override
    public void run() {
        observe(0);
    }

    public void onEvent(EventObserver.EventSource eventSource, int event, int cookie, String path) {
        throw null;
    }

    @SuppressWarnings("unused")
    @NotObfuscated
    public void onEvent(int event, int cookie, String path) {
        // Adds the source tag so that all file events arrive through the one four-argument entry
        // point.
        onEvent(EventObserver.EventSource.FileObserver, event, cookie, path);
    }

    public void executeTask(@NonNull Runnable task) {
        throw null;
    }

    public ExecutorService getExecutorService() {
        throw null;
    }
}
