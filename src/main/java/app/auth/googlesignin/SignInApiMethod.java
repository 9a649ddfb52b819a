/*
 * Starts a Google sign-in with the given options. It sends a callback of type 0, so only the
 * sign-in reply completes this call. That reply arrives as a GoogleSignInResult holding the
 * account, which may be null, together with the status.
 */
package app.auth.googlesignin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInApiMethod extends GoogleSignInBaseMethod {

    /**
     * Read by the callback when the reply arrives, together with options.
     */
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInApiMethod(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions googleSignInOptions) {
        super(googleApiClient);
        this.context = context;
        this.options = googleSignInOptions;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure yields a result with no account, which is the same shape as a successful reply
        // that carried a null account.
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void c(Api.AnyClient anyClient) {
        try {
            ((zbs) ((zbe) anyClient).getService()).zbe(new GoogleSignInCallback(this, 0), this.options);
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, so a checked exception such as
            // RemoteException escapes without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
