/*
 * An Api.AbstractClientBuilder whose buildClient casts the options to zac and then throws, so it
 * never returns a client. An options object of another type fails the cast with ClassCastException
 * first.
 */
package app.signin.builders;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.zac;

public final class PlaceholderClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        zac signInOptions = (zac) options;
        throw null;
    }
}
