/*
 * Composable content for the ObviTix screen. It is invoked with a Composer and an Integer change
 * mask and draws either ActionsSheet or CalculatorContent, depending on which constructor built
 * it. Both branches get the same state, onEvent and actions captured at construction, and every
 * call returns Unit.
 */
package obvitix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lantenex.InsuranceActions;
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState;

public final class ObviTixContent implements Function2 {

    // 0 renders the actions sheet, 1 the calculator content.
    public final int type;
    public final NsgObviTixViewState state;
    public final Function1 onEvent;
    public final InsuranceActions actions;

    /**
     * Only this constructor gives type 1, so the state passed here must be
     * NsgObviTixViewState.Content, because the calculator branch casts it.
     */
    public ObviTixContent(final NsgObviTixViewState state, final Function1 onEvent, final InsuranceActions actions) {
        super();
        this.type = 1;
        this.state = state;
        this.onEvent = onEvent;
        this.actions = actions;
    }

    // The extra argument only selects this overload.
    public ObviTixContent(final NsgObviTixViewState state, final Function1 onEvent, final InsuranceActions actions, final int variant) {
        super();
        this.type = 0;
        this.state = state;
        this.onEvent = onEvent;
        this.actions = actions;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer)composerArg;
        Integer changed = (Integer)changedArg;
        switch(this.type) {
            case 0: {
                // This branch ignores the incoming change mask and passes the value of k_2.w(1) as
                // the flags for ActionsSheet.
                int flags = k_2.w(1);
                ObviTixScreenKt.ActionsSheet(this.state, this.onEvent, this.actions, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing the change argument throws NullPointerException if the caller passes
                // null.
                int changedFlags = changed;
                // Draws only when the composer allows it for these change bits; otherwise it calls
                // composer.skipToGroupEnd and draws nothing.
                if(composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The state is cast to Content, so any other NsgObviTixViewState subtype
                    // throws ClassCastException; the calculator gets 0 as its own flags.
                    ObviTixCalculatorKt.CalculatorContent(((NsgObviTixViewState.Content)this.state).getCalculator(), this.onEvent, this.actions, composer, 0);
                    return Unit.INSTANCE;
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
