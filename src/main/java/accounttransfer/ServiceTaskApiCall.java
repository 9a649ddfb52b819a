/*
 * Base for the account-transfer calls. doExecute stores the completion source, gets the bound
 * service from the zzap client and hands it to the subclass's invokeService, whose callbacks later
 * complete that source.
 */
package accounttransfer;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.auth.zzap;
import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * taskSource stays null until doExecute runs, so a callback that fires earlier fails.
 */
public abstract class ServiceTaskApiCall extends TaskApiCall {
    public TaskCompletionSource taskSource;

    public ServiceTaskApiCall(int i) {
        // Passes the subclass's int key through, with null and false for the other TaskApiCall
        // arguments.
        super(null, false, i);
    }

    public abstract void invokeService(zzau service);

    @Override
    public final void doExecute(Api.AnyClient client, TaskCompletionSource taskCompletionSource) throws DeadObjectException {
        zzap gmsClient = (zzap) client;
        // Must come before invokeService, since a callback may complete the task once the request
        // is sent.
        this.taskSource = taskCompletionSource;
        // getService may throw DeadObjectException, which doExecute declares and passes on.
        invokeService((zzau) gmsClient.getService());
    }
}
