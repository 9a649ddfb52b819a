/*
 * Bridges a callback that reports either a boolean or a failure Status onto a
 * TaskCompletionSource. A delivered boolean becomes the task result, and a Status becomes an
 * ApiException on the same task. The kind value is stored, but every branch completes the task in
 * the same way.
 */
package fido.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends zzd {
    public final TaskCompletionSource completion;
    public final int kind;

    public BooleanResultCallback(int kind, TaskCompletionSource completionSource) {
        super();
        this.kind = kind;
        this.completion = completionSource;
    }

    @Override
    public final void zzb(boolean z) {
        switch(this.kind) {
            case 0: {
                // setResult, unlike trySetResult, throws if the task is already complete, so this
                // must be the first completion of the task.
                this.completion.setResult(Boolean.valueOf(z));
                return;
            }
            default: {
                this.completion.setResult(Boolean.valueOf(z));
            }
        }
    }

    @Override
    public final void zzc(Status status) {
        switch(this.kind) {
            case 0: {
                // trySetException does nothing if the task has already finished, so a late failure
                // cannot replace a result that was already set.
                this.completion.trySetException(new ApiException(status));
                return;
            }
            default: {
                this.completion.trySetException(new ApiException(status));
            }
        }
    }
}
