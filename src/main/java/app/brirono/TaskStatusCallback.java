/*
 * Completes a Void task from a binder status callback. One status code is turned straight into an
 * exception, and every other code goes through TaskUtil.
 */
package app.brirono;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource<Void> taskSource;

    public TaskStatusCallback(TaskCompletionSource<Void> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        // For code 6 the task fails with an exception built from the status. trySetException does
        // nothing if the task is already complete, whereas setException would throw.
        if (status.getStatusCode() == 6) {
            this.taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
        } else {
            // For any other code, a successful status sets a null result and a failed one sets an
            // ApiException.
            TaskUtil.setResultOrApiException(status, this.taskSource);
        }
    }
}
