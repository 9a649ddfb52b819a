/*
 * Shared stateless measure policy: it ignores the child list and reports a layout sized by
 * d5.a_2.j and d5.a_2.i of the constraints, with FunctionDispatcher(6) as its placement argument.
 */
package app.forms.image;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import app.config4.FunctionDispatcher;

public final class ConstraintsMeasurePolicy implements MeasurePolicy {
    public static final ConstraintsMeasurePolicy INSTANCE = new ConstraintsMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List list, long constraints) {
        return MeasureScope.A1(scope, d5.a_2.j(constraints), d5.a_2.i(constraints), new FunctionDispatcher(6));
    }
}
