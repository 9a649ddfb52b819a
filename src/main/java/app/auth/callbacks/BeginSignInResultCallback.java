/*
 * Forwards the Status and BeginSignInResult delivered to zbb into the wrapped
 * TaskCompletionSource. TaskUtil sets the result on success and otherwise fails the task with an
 * ApiException built from the Status.
 */
package app.auth.callbacks;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BeginSignInResultCallback extends zbl {
    public final TaskCompletionSource task;

    public BeginSignInResultCallback(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public final void zbb(Status status, BeginSignInResult beginSignInResult) {
        TaskUtil.setResultOrApiException(status, beginSignInResult, this.task);
    }
}
