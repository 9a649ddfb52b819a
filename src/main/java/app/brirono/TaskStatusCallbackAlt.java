/*
 * Completes a task when zzb receives a status, with the branch picked by a mode fixed at
 * construction. The task source is raw-typed, so it accepts any result type.
 */
package app.brirono;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallbackAlt extends zzi {
    public final int mode;
    public final TaskCompletionSource taskSource;

    public TaskStatusCallbackAlt(int i, TaskCompletionSource taskSource) {
        this.mode = i;
        this.taskSource = taskSource;
    }

    @Override // com.google.android.gms.internal.auth_api_phone.zzi
    public final void zzb(Status status) {
        // Mode 0 and every other mode both pass the status to setResultOrApiException, which
        // completes the task with a null result or an ApiException.
        switch (this.mode) {
            case 0:
                TaskUtil.setResultOrApiException(status, this.taskSource);
                break;
            default:
                TaskUtil.setResultOrApiException(status, this.taskSource);
                break;
        }
    }
}
