/*
 * Forwards a save-password outcome from zbb into the wrapped TaskCompletionSource. TaskUtil sets
 * the SavePasswordResult when the Status succeeds, and otherwise fails the task with an
 * ApiException carrying that Status.
 */
package app.auth.callbacks;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordResultCallback extends zbu {
    public final TaskCompletionSource task;

    public SavePasswordResultCallback(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public final void zbb(Status status, SavePasswordResult savePasswordResult) {
        TaskUtil.setResultOrApiException(status, savePasswordResult, this.task);
    }
}
