package app.auth.clients;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

/**
 * Base client builder for generating clients for the sign-in APIs.
 */
public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder<zbe, GoogleSignInOptions> {
  /**
   * Build a new API client appropriate for the sign-in API.
   *
   * @param options            a GoogleSignInOptions to configure the behavior of
   *                           the API client.
   * @return a new api client for interfacing with Google sign in.
   */
  @Override
  public zbe buildClient(Context applicationContext,
                               Looper looper, ClientSettings settings,
                               GoogleSignInOptions options,
                               com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
                               com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // A new client is made on every call, with the arguments passed straight through in the same
    // order. The options are not checked or copied first.
    return new zbe(applicationContext, looper, settings, options,
        callbacks, connectionFailedListener);
  }

  /**
   * Returns an empty list if value is null.
   * Otherwise, returns the result of calling getScopes() on value.
   */
  @Override
  public List<Scope> getImpliedScopes(GoogleSignInOptions value) {
    // The list from Collections.emptyList() is immutable, so callers must not add scopes to it. A
    // null options value therefore implies no scopes at all.
    if (value == null) {
      return Collections.emptyList();
    }
    return value.getScopes();
  }
}
