/*
 * Adapts a boolean callback into a Task. The TaskCompletionSource given to the constructor is
 * completed once zzb delivers a status and a flag.
 */
package app.brirono;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends zzf {
    public final TaskCompletionSource<Boolean> taskSource;

    public BooleanResultCallback(TaskCompletionSource<Boolean> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.auth_api_phone.zzf
    public final void zzb(Status status, boolean z) {
        // A successful status sets the boxed flag as the task result, and a failed status sets an
        // ApiException instead.
        TaskUtil.setResultOrApiException(status, Boolean.valueOf(z), this.taskSource);
    }
}
