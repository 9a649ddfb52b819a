/*
 * Wraps three account-transfer service requests whose success carries no value. Each typed
 * constructor chains to the int constructor with its own key, then records requestType and the
 * request. invokeService switches on requestType to call the matching service method, handing each
 * one the same ServiceStatusCallback, which completes taskSource with null or with an
 * AccountTransferException.
 */
package accounttransfer;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;

public final class ServiceCallTask extends ServiceTaskApiCall {
    /**
     * Created once per task with a reference back to it, so its callbacks reach the taskSource
     * that doExecute stores.
     */
    public final ServiceStatusCallback callback = new ServiceStatusCallback(this);
    public int requestType;
    public AbstractSafeParcelable request;

    /**
     * The typed constructors chain here first, then set requestType and request.
     */
    public ServiceCallTask(int i) {
        super(i);
    }

    public ServiceCallTask(zzaz request) {
        this(1606);
        this.requestType = 0;
        this.request = request;
    }

    public ServiceCallTask(zzbb request) {
        this(1609);
        this.requestType = 1;
        this.request = request;
    }

    public ServiceCallTask(zzav request) {
        this(1610);
        this.requestType = 2;
        this.request = request;
    }

    @Override
    public final void invokeService(zzau service) {
        try {
            switch (this.requestType) {
                case 0:
                    service.zzh(this.callback, (zzaz) this.request);
                    return;
                case 1:
                    service.zze(this.callback, (zzbb) this.request);
                    return;
                // Types other than 0 and 1 come here; only the zzav constructor sets 2.
                default:
                    service.zzf(this.callback, (zzav) this.request);
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the service call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
