/*
 * Implements the IStatusCallback binder stub so that a reply carrying only a Status completes the
 * wrapped TaskCompletionSource. TaskUtil marks the task successful when the Status succeeds, or
 * fails it with an ApiException.
 */
package app.auth.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource task;

    public StatusResultCallback(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.task);
    }
}
