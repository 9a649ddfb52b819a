/*
 * Adapts one stored value into a two-argument function taking a Compose Composer and an Integer,
 * then forwards both to one of two PlaceholderHistoryErrorKt calls chosen by selector. The
 * payload's type must match the chosen branch, or the cast throws ClassCastException.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryErrorComposableInvoker implements Function2{ public final Object payload;
    public final int selector;
    public HistoryErrorComposableInvoker(Object obj, int selector) {
        this.selector = selector;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return PlaceholderHistoryErrorKt.renderErrorContent((Modifier) this.payload, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any selector other than 0 lands here, so in that case payload must be a
                // Function0.
                return PlaceholderHistoryErrorKt.renderRetryButton((Function0) this.payload, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
