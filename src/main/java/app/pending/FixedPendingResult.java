/*
 * Holds a fixed Result and returns it from createFailedResult, so the failure path yields that
 * stored result. Kind 0 is bound to the main looper and rejects failure statuses whose code
 * differs from the stored result's code. Kind 1 is bound to a Google API client and accepts every
 * status.
 */
package app.pending;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedPendingResult extends BasePendingResult {
    /**
     * The value this pending result returns when it is asked for a failed result.
     */
    public final Result result;
    // 0: only a failure with the result's own status code is accepted; 1: any failure yields the result
    public final int kind;

    public FixedPendingResult(Result result) {
        // Callbacks for this variant are delivered on the main thread's looper.
        super(Looper.getMainLooper());
        this.kind = 0;
        this.result = result;
    }

    public FixedPendingResult(Result result , GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.kind = 1;
        this.result = result;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        int i = kind;
        switch (i) {
            case 0:
                // For example, if the stored status code is 8 and the failure status code is 15,
                // this throws; a failure code of 8 returns the stored result.
                if (status.getStatusCode() != this.result.getStatus().getStatusCode()) {
                    throw new UnsupportedOperationException("Creating failed results is not supported");
                }
                return this.result;
            default:
                // The status is ignored in this branch.
                return this.result;
        }
    }
}
