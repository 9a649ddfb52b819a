/*
 * Collects pairs of a chart candle and a chart state, and reports long-tap analytics through the
 * owner's analytics. An event is sent only when the state has neither isLastSelectedTwoElements
 * set nor a selected interval, and the candle is non-null. A candle that carries marker info is
 * reported under a separate deals name.
 */
package app.quotedetails;

import app.chart3.ChartCandle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics;
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState;

public final class ChartStateCollector implements FlowCollector {
    public final ChartEventBus owner;

    public ChartStateCollector(ChartEventBus owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a Pair whose second element is a ChartState, or the casts
        // throw ClassCastException.
        Pair pair = (Pair)obj;
        String name = null;
        boolean isLastSelectedTwoElements = ((QuoteDetailsMainState.ChartState)pair.getSecond()).isLastSelectedTwoElements();
        // Example: with the flag false, no interval and a candle whose marker info is non-null,
        // the name is "long tap deals"; the same candle without marker info gives "long tap"; a
        // null candle sends nothing.
        if (!isLastSelectedTwoElements && ((QuoteDetailsMainState.ChartState)pair.getSecond()).getSelectedChartInterval() == null) {
            ChartCandle firstCandle = (ChartCandle)pair.getFirst();
            Object markerInfo = firstCandle != null ? firstCandle.getMarkerInfo() : null;
            if (markerInfo != null) {
                name = "long tap deals";
            } else if (pair.getFirst() != null) {
                name = "long tap";
            }
        }
        if (name != null) {
            DalraRelAmplitudeAnalytics.trackLongTap(this.owner.analytics, name);
        }

        return Unit.INSTANCE;
    }
}
