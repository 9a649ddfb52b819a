/*
 * Completes a TaskCompletionSource with the delivered List on success, or fails it with an
 * ApiException that wraps the given Status.
 */
package fido.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class ListResultCallback extends zzf {
    public final TaskCompletionSource completion;

    public ListResultCallback(TaskCompletionSource completionSource) {
        super();
        this.completion = completionSource;
    }

    @Override
    public final void zzb(List list) {
        // The list object that was passed in becomes the task result itself; no copy is made here.
        this.completion.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        this.completion.trySetException(new ApiException(status));
    }
}
