/*
 * Asks the sign-in service to revoke access. It sends a callback of type 2, so only the revoke
 * reply completes this call, and the reply's Status becomes its result.
 */
package app.auth.googlesignin;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class RevokeAccessApiMethod extends GoogleSignInBaseMethod {
    public RevokeAccessApiMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Revoking yields no data beyond a status, so a failure simply returns that Status.
        return status;
    }

    @Override
    public final void c(Api.AnyClient anyClient) {
        try {
            // Throws ClassCastException if the client is not the sign-in client.
            zbe zbe = (zbe) anyClient;
            ((zbs) zbe.getService()).zbc(new GoogleSignInCallback(this, 2), zbe.zba());
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged instead of wrapping it in another
            // exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
