/*
 * Composable lambda over one dispute screen state, dispatcher and event callback, dispatching on
 * lambdaId. Id 0 draws Screen only when the state asks for a close or back control, id 1 always
 * draws Screen, and any other id draws TopBar; ids other than 0 ignore the caller's flags and pass
 * k_2.w(1).
 */
package app.talbenia.ui;

import androidx.compose.runtime.Composer;

import dispatch.DisputeActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dispute.ui2.TalbeNiaScreenKt;

import ru.telvoro.talbenia.presentation.model.TalbeNiaState;

public final class TalbeNiaComposable implements Function2 {

    public final int lambdaId;

    public final TalbeNiaState state;

    public final DisputeActionDispatcher actionDispatcher;

    public final Function1 onEvent;

    /**
     * The three-argument form always selects id 0, the conditional Screen.
     */
    public TalbeNiaComposable(TalbeNiaState state, DisputeActionDispatcher actionDispatcher, Function1 onEvent) {
        this.lambdaId = 0;
        this.state = state;
        this.actionDispatcher = actionDispatcher;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only if composer.shouldExecute returns true, and otherwise composer.skipToGroupEnd() is the
                // only call. The arguments are bit 0 and whether the low two bits differ from 2.
                // For example, 2 gives (0, false) and 3 gives (1, true).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TalbeNiaState talbeNiaState = this.state;
                    // When neither getShowClose nor getShowBack is true, only an empty replace
                    // group with a different key is emitted, so nothing is drawn but the group is
                    // still recorded.
                    if (talbeNiaState.getShowClose() || talbeNiaState.getShowBack()) {
                        composer.startReplaceGroup(1722677979);
                        // Flags 0 are passed to Screen here, unlike case 1.
                        TalbeNiaScreenKt.Screen(talbeNiaState, this.actionDispatcher, this.onEvent, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1722872101);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // obj2 is only unboxed; Screen is drawn with no state check.
                int i11 = androidx.compose.runtime.k_2.w(1);
                TalbeNiaScreenKt.Screen(this.state, this.actionDispatcher, this.onEvent, (Composer) obj, i11);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int i12 = androidx.compose.runtime.k_2.w(1);
                TalbeNiaScreenKt.TopBar(this.state, this.actionDispatcher, this.onEvent, (Composer) obj, i12);
                return Unit.INSTANCE;
        }
    }

    /**
     * The fourth int is not stored; lambdaId comes from the last argument.
     */
    public TalbeNiaComposable(TalbeNiaState state, DisputeActionDispatcher actionDispatcher, Function1 onEvent, int i, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.actionDispatcher = actionDispatcher;
        this.onEvent = onEvent;
    }
}
