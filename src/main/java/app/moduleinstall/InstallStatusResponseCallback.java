/*
 * Handles the reply to an install request. A non-null response is stored in the shared
 * AtomicReference, and the task is completed from the Status with a null result. The status
 * listener is then unregistered. On failure it is always unregistered; on success only when a
 * response is present and its zaa() returns true.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallStatusResponseCallback extends zaa {
    public final zay client;
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener listener;

    public InstallStatusResponseCallback(zay client, AtomicReference responseRef, TaskCompletionSource taskSource, InstallStatusListener listener) {
        this.client = client;
        this.responseRef = responseRef;
        this.taskSource = taskSource;
        this.listener = listener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse response) {
        // A null response leaves any earlier value in the reference untouched.
        if (response != null) {
            this.responseRef.set(response);
        }
        // The task is completed before the listener is removed, so completion happens whether or
        // not unregistration follows.
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
        if (status.isSuccess()) {
            if (response == null) {
                return;
            }
            if (!response.zaa()) {
                return;
            }
        }
        // Stop listening once the request failed or the install has finished
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(this.listener, "InstallStatusListener");
        zay client = this.client;
        client.doUnregisterEventListener(listenerKey, 27306);
    }
}
