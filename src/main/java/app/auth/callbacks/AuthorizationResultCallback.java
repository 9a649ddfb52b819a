/*
 * Connects a zbb callback to a Tasks API future: the wrapped TaskCompletionSource is completed
 * with the AuthorizationResult when the Status succeeds, and is otherwise failed with the
 * ApiException that ApiExceptionUtil builds from that Status.
 */
package app.auth.callbacks;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthorizationResultCallback extends zbi {
    public final TaskCompletionSource task;

    public AuthorizationResultCallback(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public final void zbb(Status status, AuthorizationResult result) {
        if (status.isSuccess()) {
            this.task.setResult(result);
        } else {
            this.task.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
