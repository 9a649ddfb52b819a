/*
 * Turns a callback carrying a status and a PendingIntent into completion of a TaskCompletionSource
 * through TaskUtil.setResultOrApiException. That call sets the result when the status is
 * successful and fails the task with an ApiException otherwise. Kinds 0 and 1 hand over the raw
 * PendingIntent, and any other kind wraps it in zzi first.
 */
package fido.callbacks;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zzq {
    public final TaskCompletionSource completion;
    public final int kind;

    public PendingIntentCallback(int kind, TaskCompletionSource completionSource) {
        super();
        this.kind = kind;
        this.completion = completionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        switch(this.kind) {
            case 0: 
            case 1: {
                TaskUtil.setResultOrApiException(status, pendingIntent, this.completion);
                return;
            }
            default: {
                // For any kind other than 0 or 1, whoever reads the task gets a zzi wrapper
                // instead of the PendingIntent itself.
                TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completion);
            }
        }
    }
}
