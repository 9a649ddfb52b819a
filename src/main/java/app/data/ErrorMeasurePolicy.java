/*
 * Measure policy whose measure always throws IllegalStateException. The intrinsic queries
 * inherited from the base throw with the constructor's message.
 */
package app.data;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class ErrorMeasurePolicy extends ErrorMeasurePolicyBase {
    public ErrorMeasurePolicy(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List measurables, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
