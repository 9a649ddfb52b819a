/*
 * Adapts two screen composables to one two-argument function of composer and changed flags, so a
 * single object can be passed wherever a Function2 content lambda is expected. The constructor
 * stores ten untyped values and kind. invoke picks a target by kind and casts each stored value to
 * the type that target needs. Kind 0 renders the main info content, and any other kind renders the
 * card details screen, which reads the same fields under different types.
 */
package app.gift.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.compose6.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.carddetails.compose.CardDetailsScreenKt2;

import ru.telvoro.carddetailsv2.CardDetailsCommonActions;
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState;
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets;
import ru.telvoro.qualelix.presentation.model.MainInfoState;

public final class ComposableDetailsLambda implements Function2 {
    /**
     * Read only in invoke. 0 selects the main info branch, and every other value, negative ones
     * included, selects the card details branch.
     */
    public final int kind;
    public final Object state;
    public final Object details;
    public final Function1 onClickFirst;
    public final Function1 onClickSecond;
    public final Function1 onClickThird;
    public final Object actions;
    public final Object cardActions;
    public final Object flow;
    public final Object viewModel;
    public final Object title;

    /**
     * Stores each argument without checks, so a value of the wrong type fails with
     * ClassCastException only when invoke reaches the branch that casts it.
     */
    public ComposableDetailsLambda(Object state, Object details, Object actions, Object cardActions,
                                   Object flow, Object viewModel, Object title, Function1 onClickFirst, Function1 onClickSecond, Function1 onClickThird,
                                   int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.details = details;
        this.actions = actions;
        this.cardActions = cardActions;
        this.flow = flow;
        this.viewModel = viewModel;
        this.title = title;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onClickThird = onClickThird;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ((Integer) changed).getClass();
                MainInfoScreen.MainInfoContent((MainInfoState.ContentState) state,
                        (Function0) details, (Function0) actions, (Function0) cardActions, (Function0) flow,
                        (Function0) viewModel, (Function0) title, onClickFirst, onClickSecond, onClickThird,
                        (Composer) composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                // Uses the same slots as the kind 0 branch but reads them differently: state is
                // the Modifier, viewModel the ScrollState and title a String. The three Function1
                // callbacks keep their positions.
                CardDetailsScreenKt2.CardDetailsScreen((Modifier) state,
                        (CardDetailsState) details, (ExternalWidgets) actions, (CardDetailsCommonActions) cardActions, (Flow) flow,
                        (ScrollState) viewModel, (String) title, onClickFirst, onClickSecond, onClickThird,
                        (Composer) composer, k_2.w(113246215));
                return Unit.INSTANCE;
        }
    }
}
