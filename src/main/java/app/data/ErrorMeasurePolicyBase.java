/*
 * Abstract MeasurePolicy whose four intrinsic size queries all throw IllegalStateException with
 * the constructor's message, leaving measure to subclasses.
 */
package app.data;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class ErrorMeasurePolicyBase implements MeasurePolicy {
    /**
     * Used as every exception's text. With a null message, toString throws NullPointerException in
     * place of the IllegalStateException.
     */
    public final String message;

    public ErrorMeasurePolicyBase(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List intrinsicMeasurables, int width) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List intrinsicMeasurables, int height) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List intrinsicMeasurables, int width) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List intrinsicMeasurables, int height) {
        throw new IllegalStateException(this.message.toString());
    }

}
