/*
 * Acts as a composable lambda with two variants that share a survey state and an event callback.
 * Variant 0 renders SurveyTopBar and wraps the callback into two cached EventDispatchAction
 * handlers. Variant 1 calls SurveyScreen again with the same state and callback. Which constructor
 * runs decides the variant.
 */
package app.nav;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.ui.compose3.EventDispatchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyState;

public final class ProfilingSurveyContent implements Function2 {
    public final int variant;
    public final ProfilingSurveyState $state;
    public final Function1 $this_SurveyScreen;

    public ProfilingSurveyContent(ProfilingSurveyState $state, Function1 $this_SurveyScreen) {
        this.variant = 0;
        this.$state = $state;
        this.$this_SurveyScreen = $this_SurveyScreen;
    }

    /**
     * The int argument is unused; calling this overload is what sets variant 1.
     */
    public ProfilingSurveyContent(ProfilingSurveyState $state, Function1 $this_SurveyScreen, int i) {
        this.variant = 1;
        this.$state = $state;
        this.$this_SurveyScreen = $this_SurveyScreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer $this$SurveyTopBar = (Composer) p1;
                int changed = (Integer) p2;
                // Runs the body unless the composer allows skipping it
                if ($this$SurveyTopBar.A(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = j2_2.s(j_2.b);
                    Function1 onEvent = this.$this_SurveyScreen;
                    // Each handler is rebuilt only when the check on onEvent returns true or the
                    // stored value is Composer's empty marker. Otherwise the stored handler is
                    // reused, so SurveyTopBar receives the same instances across recompositions
                    // for as long as onEvent is unchanged.
                    boolean firstChanged = $this$SurveyTopBar.q(onEvent);
                    Object first = $this$SurveyTopBar.H();
                    Object empty = Composer.Companion.getEmpty();
                    if (firstChanged || first == empty) {
                        // Tags 11 and 12 give the two handlers different EventDispatchAction
                        // variants over the same callback.
                        first = new EventDispatchAction(11, onEvent);
                        $this$SurveyTopBar.B(first);
                    }
                    Function0 onFirst = (Function0) first;
                    boolean secondChanged = $this$SurveyTopBar.q(onEvent);
                    Object second = $this$SurveyTopBar.H();
                    if (secondChanged || second == empty) {
                        second = new EventDispatchAction(12, onEvent);
                        $this$SurveyTopBar.B(second);
                    }
                    Function0 onSecond = (Function0) second;
                    SurveyScreenKt.SurveyTopBar(this.$state, modifier, onFirst, onSecond, $this$SurveyTopBar, 0);
                } else {
                    // On this path m() is called instead of drawing the top bar, and the
                    // invocation still returns Unit.
                    $this$SurveyTopBar.m();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $this$SurveyScreen = (Composer) p1;
                // p2 is not read here; the flags passed on come from k_2.w(1).
                int flags = k_2.w(1);
                SurveyScreenKt.SurveyScreen(this.$state, this.$this_SurveyScreen, $this$SurveyScreen, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
