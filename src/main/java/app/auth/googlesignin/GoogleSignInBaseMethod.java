/*
 * Base for the Google Sign-In API calls: it binds each call to the sign-in API on the given client
 * and routes untyped results to the typed setResult.
 */
package app.auth.googlesignin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class GoogleSignInBaseMethod extends BaseImplementation.ApiMethodImpl {
    public GoogleSignInBaseMethod(GoogleApiClient googleApiClient) {
        super(Auth.GOOGLE_SIGN_IN_API, googleApiClient);
    }

    @Override
    public final void setResult(Object obj) {
        setResult((Result) obj);
    }
}
