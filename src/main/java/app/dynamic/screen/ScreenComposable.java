/*
 * Compose restart lambda that re-renders one of three screen layouts with the model, set and
 * callback it captured. The kind chooses the call: 0 runs renderImageHeader, 1 runs
 * renderProgressHeader, and any other value runs ScreenContent.
 */
package app.dynamic.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.soldetra.presentation.model.ScreenModel;

public final class ScreenComposable implements Function2 {
    public final int kind;
    public final ScreenModel model;
    public final Set set;
    public final Function1 function;
    public final int changed;

    public ScreenComposable(ScreenModel model, Set set, Function1 function, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.set = set;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selectedKind = this.kind;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch(selectedKind) {
            case 0:
                // Sets bit 0 of the captured flags and passes them through updateChangedFlags
                // before re-invoking, as Compose restart lambdas do; all three branches do this
                // identically.
                int imageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageHeaderScreen.renderImageHeader(this.model, this.set, this.function, composer, imageFlags);
                break;
            case 1:
                int progressFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressHeaderScreen.renderProgressHeader(this.model, this.set, this.function, composer, progressFlags);
                break;
            default:
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenContentKt.ScreenContent(this.model, this.set, this.function, composer, contentFlags);
        }
        return Unit.INSTANCE;
    }
}
