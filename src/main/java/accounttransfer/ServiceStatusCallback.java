/*
 * Completes a ServiceCallTask's task from the service's reply: zzd fails it with an
 * AccountTransferException built from the returned Status, and zze succeeds it with a null result.
 */
package accounttransfer;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;

public final class ServiceStatusCallback extends zzan {
    public final ServiceCallTask task;

    public ServiceStatusCallback(ServiceCallTask serviceCallTask) {
        this.task = serviceCallTask;
    }

    @Override
    public final void zzd(Status status) {
        // Reads taskSource at callback time, so it sees the source stored by doExecute.
        this.task.taskSource.setException(new AccountTransferException(status));
    }

    @Override
    public final void zze() {
        this.task.taskSource.setResult(null);
    }
}
