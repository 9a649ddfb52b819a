/*
 * Receives a status code from the service through zab, wraps it in a new Status, and sets it as
 * the result of the owning ServiceStatusCall.
 */
package app.gms.service;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusResultCallback extends zaa {
    public final ServiceStatusCall owner;

    public StatusResultCallback(ServiceStatusCall serviceStatusCall) {
        this.owner = serviceStatusCall;
    }

    @Override
    public final void zab(int i) {
        Status status = new Status(i);
        this.owner.setResult(status);
    }
}
