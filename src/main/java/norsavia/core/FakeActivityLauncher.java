package norsavia.core;

import android.content.Intent;

import com.norsavia.shared.cellmon.FakeActivity;

public final class FakeActivityLauncher implements Runnable {
    public final MissedCallBlocker TaskParams;

    public FakeActivityLauncher(MissedCallBlocker missedCallBlocker) {
        this.TaskParams = missedCallBlocker;
    }

    @Override
    public void run() {
        // NEW_TASK is required when starting an activity from a context that is not an activity.
        final Intent performShutdown = new Intent();
        performShutdown.setClassName(TaskParams.context.getPackageName(),
                FakeActivity.class.getName());
        performShutdown.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        performShutdown.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        performShutdown.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        performShutdown.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // Starts the activity three times, one second apart, on the calling thread. An interrupt
        // only shortens the current pause and does not stop the loop.
        for (int i = 0; i < 3; ++i) {
            TaskParams.context.startActivity(performShutdown);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                // Do nothing
            }
        }
    }
}
