/*
 * Wraps one account-transfer service request as a task call that completes with the service's
 * reply. The constructor chosen fixes both the request kind and operationType. invokeService then
 * uses that type to pick the service method and a TaskResultCallback, whose result type makes it
 * accept either a byte array or DeviceMetaData.
 */
package accounttransfer;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzax;

public final class AccountDataTask extends ServiceTaskApiCall {
    /**
     * 0 for a zzax request and 1 for a zzaq request; it is final and set together with request, so
     * the cast in invokeService always matches.
     */
    public final int operationType;
    public final AbstractSafeParcelable request;

    public AccountDataTask(zzax request) {
        super(1607);
        this.operationType = 0;
        this.request = request;
    }

    @Override
    public final void invokeService(zzau service) {
        try {
            switch (this.operationType) {
                case 0:
                    service.zzg(new TaskResultCallback(this, this, 0), (zzax) this.request);
                    return;
                default:
                    // Any type other than 0 lands here, and only the zzaq constructor sets a
                    // non-zero type.
                    service.zzd(new TaskResultCallback(this, this, 1), (zzaq) this.request);
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public AccountDataTask(zzaq request) {
        super(1608);
        this.operationType = 1;
        this.request = request;
    }

    // Rethrows checked exceptions of the service call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
