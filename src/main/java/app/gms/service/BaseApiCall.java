/*
 * Common abstract base for this package's Play services API calls; its constructor only forwards
 * the Api and client to ApiMethodImpl.
 */
package app.gms.service;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class BaseApiCall extends BaseImplementation.ApiMethodImpl {
    public BaseApiCall(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
