/*
 * Factory a Google Play services Api uses to build its client: buildClient casts the opaque
 * options object to the identity zbu type and passes it, along with context, looper, client
 * settings and both connection listeners, to a new zbar client.
 */
package app.auth.callbacks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbu;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbar;

public final class PasswordClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
        Context context,
        Looper looper,
        ClientSettings clientSettings,
        Object apiOptions,
        ConnectionCallbacks connectionCallbacks,
        OnConnectionFailedListener onConnectionFailedListener
    ) {
        return new zbar(context, looper, (zbu) apiOptions, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
