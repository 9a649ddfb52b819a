/*
 * Serves as a two-argument Compose callback that re-runs one of two details composables with
 * arguments captured at construction. The variant picks the target: 0 calls renderDetailsList, and
 * any other value calls renderDetailsScreen. Both get the same model, action and dismiss callbacks
 * and padding.
 */
package callatro;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privivo.presentation.model.details.DetailsModel;

public final class DetailsContentLambda implements Function2 {
    /**
     * Read only in invoke. Only 0 is special; every other value falls through to
     * renderDetailsScreen.
     */
    public final int variant;
    public final PaddingValues padding;
    public final DetailsModel model;
    public final Function1 onAction;
    public final Function0 onDismiss;
    /**
     * Changed-bit mask recorded at construction. invoke sets its lowest bit and runs it through
     * updateChangedFlags before each call.
     */
    public final int changedFlags;

    public DetailsContentLambda(DetailsModel model, Function1 onAction, Function0 onDismiss, PaddingValues padding, int changedFlags, int variant) {
        this.variant = variant;
        this.model = model;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // With changedFlags 0 the value given to updateChangedFlags is 1, and with 6 it is
                // 7.
                int flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsScreenKt.renderDetailsList(this.model, this.onAction, this.onDismiss, this.padding, composer, flag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsScreenKt.renderDetailsScreen(this.model, this.onAction, this.onDismiss, this.padding, composer, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
