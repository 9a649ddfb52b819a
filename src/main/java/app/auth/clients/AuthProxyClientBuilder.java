/*
 * Supplies the client for an Api whose options type is AuthProxyOptions. Each buildClient call
 * constructs a new zzbe from the six arguments it receives, in the same order, and the builder
 * checks, copies and keeps none of them.
 */
package app.auth.clients;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzbe;

public final class AuthProxyClientBuilder extends Api.AbstractClientBuilder<zzbe, AuthProxyOptions> {
  @Override
  public final zzbe buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      AuthProxyOptions options,
      ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener connectionFailedListener) {
    // The builder uses `new` on every call, so two calls never return the same instance.
    return new zzbe(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
  }
}
