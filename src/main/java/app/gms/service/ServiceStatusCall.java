package app.gms.service;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;

public final class ServiceStatusCall extends ResultApiCall {
    public ServiceStatusCall(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }

    /**
     * The client must be a zah, or the cast throws ClassCastException. Either way the throwable
     * reaches the caller through rethrow, and the service reply is handled by a
     * StatusResultCallback.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        try {
            ((zah) anyClient).getService().zae(new StatusResultCallback(this));
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword here only tells the compiler this
            // branch ends.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
