/*
 * Follows the same pattern for the zbd options type. buildClient constructs a zbe from the
 * context, looper, settings, options and the two callbacks, passing them through unchanged and in
 * order.
 */
package app.auth.clients;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.zbd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbe;

/**
 * A {@link Api.AbstractClientBuilder} which allows creating
 *  {@link zbe} instances.
 */
public final class CredentialsClientBuilder extends Api.AbstractClientBuilder<zbe, zbd> {
  @Override
  public final zbe buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      zbd options,
      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // The builder has no fields, so each result depends only on the arguments of that call, and
    // every call yields its own zbe.
    return new zbe(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
  }
}
