/*
 * Captures two lists and, when Compose invokes it with a Composer, renders them either as a table
 * or as a chart, passing both lists in the same order to either composable.
 */
package account.widget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chart4.ChartRenderer;

public final class WidgetListComposableLambda implements Function2 {
    public final int kind;
    public final List items;
    public final List actions;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        // Kind 0 leaves the switch and reaches the Table call below; every other kind draws
        // ChartView and returns inside the switch.
        switch (n) {
            default: {
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                ChartRenderer.ChartView(this.items, this.actions, composer, changedInstance);
                return Unit.INSTANCE;
            }
            case 0:
        }
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        TableKt.Table(this.items, this.actions, composer, changedInstance);
        return Unit.INSTANCE;
    }

    public WidgetListComposableLambda(int n, int n2, List list, List list2) {
        kind = n2;
        items = list;
        actions = list2;
    }
}
