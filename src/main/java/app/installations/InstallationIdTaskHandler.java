package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * A handler that sets the current task result into the corresponding task.
 */
public final class InstallationIdTaskHandler implements InstallationEntryHandler {
    public final TaskCompletionSource taskSource;

    public InstallationIdTaskHandler(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // Never consumes an exception, so it leaves the task unresolved.
        return false;
    }

    @Override
    public final boolean handleEntry(PersistedInstallationEntry entry) {
        // Only unregistered, registered or errored entries complete the task; others return false
        // and keep it pending.
        if (!entry.isUnregistered() && !entry.isRegistered() && !entry.isErrored()) {
            return false;
        }
        // trySetResult ignores later calls once the task is complete.
        taskSource.trySetResult(entry.getFirebaseInstallationId());
        return true;
    }
}
