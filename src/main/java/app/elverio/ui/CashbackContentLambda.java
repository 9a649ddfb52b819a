/*
 * Wraps one cashback offer Content. When invoked with a Composer and an Integer, it calls one of
 * three CashbackOfferScreenKt composables on that content and passes the value of k_2.w(1) as the
 * last argument. The integer argument is checked but its value is never read.
 */
package app.elverio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.quabebex.presentation.model.CashbackOfferState;

// Restart lambda for the cashback offer sections; switchIndex selects the composable.
public final class CashbackContentLambda implements Function2 {
    public final int switchIndex;
    public final CashbackOfferState.Content content;

    public CashbackContentLambda(CashbackOfferState.Content content, int unused, int index) {
        this.switchIndex = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInteger) {
        int switchResult = this.switchIndex;
        Composer composer = (Composer) objComposer;
        ((Integer) objInteger).getClass();
        // Index 0 draws OfferDetails and 1 draws ValidityInfo; any other index, negative ones
        // included, draws AboutSection.
        switch (switchResult) {
            case 0: {
                int switcher = k_2.w(1);
                CashbackOfferScreenKt.OfferDetails(this.content, composer, switcher);
                return Unit.INSTANCE;
            }
            case 1: {
                int switcher = k_2.w(1);
                CashbackOfferScreenKt.ValidityInfo(this.content, composer, switcher);
                return Unit.INSTANCE;
            }
            default: {
                int switcher = k_2.w(1);
                CashbackOfferScreenKt.AboutSection(this.content, composer, switcher);
                return Unit.INSTANCE;
            }
        }
    }
}
