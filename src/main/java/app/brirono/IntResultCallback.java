/*
 * Adapts an int callback into a Task. The TaskCompletionSource given to the constructor is
 * completed once zzb delivers a status and a number.
 */
package app.brirono;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntResultCallback extends zzd {
    public final TaskCompletionSource<Integer> taskSource;

    public IntResultCallback(TaskCompletionSource<Integer> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.auth_api_phone.zzd
    public final void zzb(Status status, int i) {
        // A successful status sets the boxed int as the task result, and a failed status sets an
        // ApiException instead.
        TaskUtil.setResultOrApiException(status, Integer.valueOf(i), this.taskSource);
    }
}
