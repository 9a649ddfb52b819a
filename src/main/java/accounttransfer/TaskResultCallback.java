/*
 * Routes an AccountDataTask's service reply into its task. resultType selects which success
 * callback completes the task, and the other success callback falls through to the zzan default.
 * Failures arrive through zzd and fail the operation's task with an AccountTransferException.
 */
package accounttransfer;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferClient;
import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends zzan {
    /**
     * 0 accepts a byte array through zzb and 1 accepts DeviceMetaData through zzc; AccountDataTask
     * passes 0 for zzax and 1 for zzaq requests.
     */
    public final int resultType;
    /**
     * Cast to AccountDataTask on success, so it must be one; AccountDataTask passes itself as both
     * owner and operation.
     */
    public final ServiceTaskApiCall owner;
    public final ServiceTaskApiCall operation;

    public TaskResultCallback(ServiceTaskApiCall serviceTaskApiCall, ServiceTaskApiCall serviceTaskApiCall2, int i) {
        this.resultType = i;
        this.owner = serviceTaskApiCall;
        this.operation = serviceTaskApiCall2;
    }

    @Override
    public void zzb(byte[] bArr) {
        switch (this.resultType) {
            case 0:
                ((AccountDataTask) this.owner).taskSource.setResult(bArr);
                return;
            default:
                // A byte array reply on a type-1 callback is left to the base class.
                super.zzb(bArr);
                return;
        }
    }

    @Override
    public void zzc(DeviceMetaData deviceMetaData) {
        switch (this.resultType) {
            case 1:
                ((AccountDataTask) this.owner).taskSource.setResult(deviceMetaData);
                return;
            default:
                // DeviceMetaData on a type-0 callback is likewise left to the base class.
                super.zzc(deviceMetaData);
                return;
        }
    }

    @Override
    public final void zzd(Status status) {
        TaskCompletionSource taskSource = this.operation.taskSource;
        taskSource.setException(new AccountTransferException(status));
    }
}
