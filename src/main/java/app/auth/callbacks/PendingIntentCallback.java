/*
 * Turns a zbb callback carrying a Status and a PendingIntent into completion of the wrapped
 * TaskCompletionSource. TaskUtil sets the PendingIntent as the result on success, or an
 * ApiException built from the Status on failure.
 */
package app.auth.callbacks;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zbo {
    public final TaskCompletionSource task;

    public PendingIntentCallback(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public final void zbb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.task);
    }
}
