/*
 * Adapts GoalChartComposables.GoalChart to a two-argument composable function of a Composer and an
 * Integer. Both kinds lead to the same call with the held chart. The Integer is only checked for
 * null and is not forwarded.
 */
package app.norsara.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.pririnix.presentation.model.card.GoalCardState;

public final class GoalChartLambda implements Function2 {
    public final int kind;
    public final GoalCardState.Content.Chart chart;

    public GoalChartLambda(GoalCardState.Content.Chart chart, int i, int i2) {
        // kind is taken from i2; any value ends in the same GoalChart call.
        this.kind = i2;
        this.chart = chart;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    // The getClass call above throws NullPointerException when the Integer is
                    // null.
                    int changed = k_2.w(1);
                    GoalChartComposables.GoalChart(this.chart, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = k_2.w(1);
                    GoalChartComposables.GoalChart(this.chart, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
