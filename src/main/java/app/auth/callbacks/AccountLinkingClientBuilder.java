/*
 * Supplies the factory a Google Play services Api uses to create its connected client: buildClient
 * passes the context, looper, client settings and both connection listeners to a new auth_api zbh
 * client, with the options object cast to the identity zbh type.
 */
package app.auth.callbacks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbh;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AccountLinkingClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
        Context context,
        Looper looper,
        ClientSettings clientSettings,
        Object apiOptions,
        ConnectionCallbacks connectionCallbacks,
        OnConnectionFailedListener onConnectionFailedListener
    ) {
        // The two zbh types live in different packages; a non-null apiOptions of any other type
        // makes this cast throw ClassCastException.
        return new com.google.android.gms.internal.auth_api.zbh(context, looper, (zbh) apiOptions, clientSettings,
                connectionCallbacks, onConnectionFailedListener);
    }
}
