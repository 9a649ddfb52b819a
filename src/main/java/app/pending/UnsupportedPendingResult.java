/*
 * A pending result tied to a Google API client that cannot produce failed results at all. Any path
 * that asks it for a failed result ends in an exception.
 */
package app.pending;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class UnsupportedPendingResult extends BasePendingResult {
    public UnsupportedPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        // Thrown for every status, so callers must not rely on this result producing a failure
        // value.
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
