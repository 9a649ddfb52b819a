/*
 * Stores the arguments of a card-details composable so Compose can call it later with a Composer.
 * classId 0 replays them into CardDetailsContent and any other value into CardDetailsScreen; both
 * receive the same state, widgets, actions, enabled flag, text, live data and action callback, in
 * the same order. invoke ignores the value of the Integer it is passed and computes fixed flags
 * instead.
 */
package app.carddetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.livedata.QueuedLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddetailsv2.CardDetailsCommonActions;
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState;
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets;

public final class CardDetailsContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    public final boolean enabled;
    public final CardDetailsCommonActions actions;
    public final CardDetailsState state;
    public final ExternalWidgets widgets;
    public final String text;
    public final QueuedLiveData liveData;
    /**
     * Handed unchanged to whichever composable runs; this class never calls it.
     */
    public final Function1 onAction;

    public CardDetailsContentLambda(CardDetailsState state, ExternalWidgets widgets, CardDetailsCommonActions actions, boolean enabled, String text, QueuedLiveData liveData, Function1 onAction, int flags, int classId) {
        this.classId = classId;
        this.state = state;
        this.widgets = widgets;
        this.actions = actions;
        this.enabled = enabled;
        this.text = text;
        this.liveData = liveData;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches build their flags from the same constant, so switching classId
                // changes only which composable runs, not the flags it sees.
                int w = RecomposeScopeImplKt.updateChangedFlags(262145);
                CardDetailsContentKt.CardDetailsContent(this.state, this.widgets, this.actions, this.enabled, this.text, this.liveData, this.onAction, composer, w);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int w = RecomposeScopeImplKt.updateChangedFlags(262145);
                CardDetailsScreenKt.CardDetailsScreen(this.state, this.widgets, this.actions, this.enabled, this.text, this.liveData, this.onAction, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
