/*
 * Composable content function whose behaviour depends on mode, which is fixed by the constructor
 * that built it. In mode 0 it calls VellaVioScreens.showScaffold with the held state, delegate and
 * action callback, with no skip check. In any other mode it first asks the composer whether the
 * body must run. If it must, an Error state shows only the top bar and every other state shows the
 * full scaffold, each inside its own replace group. Otherwise it skips to the group end.
 */
package app.bralavel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.vellavio.presentation.model.VellaVioState;

public final class VellaVioLambda implements Function2 {
    // 0 — перезапуск экрана со стабильными флагами, 1 — выбор экрана по состоянию
    public final int mode;
    public final VellaVioState state;
    public final TaggedDelegate taggedDelegate;
    public final Function1 onAction;

    /**
     * Builds the mode 0 variant. Mode is set to 0 here whatever value the int argument has.
     */
    public VellaVioLambda(VellaVioState vellaVioState, TaggedDelegate taggedDelegate, Function1 function1, int i) {
        this.mode = 0;
        this.state = vellaVioState;
        this.taggedDelegate = taggedDelegate;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        Composer $composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (i) {
            case 0:
                VellaVioScreens.showScaffold(this.state, this.taggedDelegate, this.onAction, $composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                // num carries the change flags. When its low two bits are 2, shouldExecute may
                // report that nothing needs redoing, and then the group is skipped.
                if ($composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    VellaVioState vellaVioState = this.state;
                    TaggedDelegate taggedDelegate = this.taggedDelegate;
                    Function1 function1 = this.onAction;
                    // Each branch uses its own replace-group key. Moving between an Error and a
                    // non-Error state therefore replaces the previously emitted group instead of
                    // reusing its slots.
                    if (vellaVioState instanceof VellaVioState.Error) {
                        $composer.startReplaceGroup(703339114);
                        VellaVioScreens.showTopBar(function1, $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(703397208);
                        VellaVioScreens.showScaffold(vellaVioState, taggedDelegate, function1, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the mode 1 variant, the only one that checks for the Error state.
     */
    public VellaVioLambda(VellaVioState vellaVioState, Function1 function1, TaggedDelegate taggedDelegate) {
        this.mode = 1;
        this.state = vellaVioState;
        this.onAction = function1;
        this.taggedDelegate = taggedDelegate;
    }
}
