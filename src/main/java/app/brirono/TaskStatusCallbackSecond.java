/*
 * Completes a Void task from a binder status callback. Code 6 becomes a direct exception, and all
 * other codes go through TaskUtil.
 */
package app.brirono;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallbackSecond extends IStatusCallback.Stub {
    public final TaskCompletionSource<Void> taskSource;

    public TaskStatusCallbackSecond(TaskCompletionSource<Void> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        // Code 6 fails the task with an exception built from the status. Because trySetException
        // is used, a task that has already completed is left unchanged instead of throwing.
        if (status.getStatusCode() == 6) {
            this.taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
        } else {
            // Every other code lands here: a successful status sets a null result, and a failed
            // one sets an ApiException.
            TaskUtil.setResultOrApiException(status, this.taskSource);
        }
    }
}
