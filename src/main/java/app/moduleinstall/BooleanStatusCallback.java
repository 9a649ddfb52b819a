/*
 * Status callback that completes a task. trySetResultOrApiException sets Boolean.TRUE when the
 * Status is successful and otherwise fails the task with an ApiException built from that Status; a
 * task already completed is left unchanged.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public BooleanStatusCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.trySetResultOrApiException(status, Boolean.TRUE, this.taskSource);
    }
}
