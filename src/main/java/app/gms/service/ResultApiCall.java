/*
 * Abstract API call whose failure result is the Status itself, which works because Status
 * implements Result; subclasses cannot change this because the method is final.
 */
package app.gms.service;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ResultApiCall extends BaseApiCall {
    public ResultApiCall(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
