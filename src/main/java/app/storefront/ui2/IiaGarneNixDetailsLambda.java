/*
 * Compose slot lambda that branches on id. Id 0 draws a footer from the data state's result label,
 * result value and back-button text, and attaches a click callback that is remembered across
 * recompositions. Any other id renders the whole content through
 * IiaGarneNixScreens.GarneNixContent with the same state and event handler. The two-argument
 * constructor gives id 0, and the three-argument one gives id 1.
 */
package app.storefront.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsDataState;

import garnenix.ui.GarneNixFooterKt;

public final class IiaGarneNixDetailsLambda implements Function2 {
    public final int id;
    public final IiaGarneNixDetailsDataState $dataState;
    public final Function1 $onEvent;

    public IiaGarneNixDetailsLambda(IiaGarneNixDetailsDataState iiaGarneNixDetailsDataState, Function1 function1) {
        this.id = 0;
        this.$dataState = iiaGarneNixDetailsDataState;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int variant = id;
        Composer composer = (Composer) obj;
        // The second argument is the Compose changed-bits mask. Its low two bits tell
        // shouldExecute whether the parameters may have changed.
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // For example, a mask of 6 has low bits 2, so a skipping composer jumps to
                // skipToGroupEnd and keeps the previous footer. Masks with low bits 0, 1 or 3 pass
                // true as the first argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String resultLabel = $dataState.getResultLabel();
                    String resultValue = $dataState.getResultValue();
                    String backButton = $dataState.getBackButton();
                    Function1 function1 = $onEvent;
                    // changed also records the handler in the slot table. A different handler
                    // instance on a later pass therefore forces a new callback to be built below.
                    boolean changed = composer.changed(function1);
                    Object objH = composer.rememberedValue();
                    // Reuses the remembered click callback unless the handler changed.
                    if (changed || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Id 1 makes the callback send
                        // IiaGarneNixDetailsEvent.PrimaryButtonClick to the handler.
                        objH = new StorefrontEventLambda(1, function1);
                        composer.updateRememberedValue(objH);
                    }
                    Function0<Unit> function0 = (Function0) objH;
                    GarneNixFooterKt.GarneNixFooter(resultLabel, resultValue, backButton, function0, composer, 0);
                    obj3 = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    obj3 = Unit.INSTANCE;
                    break;
                }
            default:
                IiaGarneNixScreens.GarneNixContent($dataState, $onEvent, composer, k_2.w(1));
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }

    /**
     * Sets id to 1, so invoke takes the default branch and renders the full content.
     */
    public IiaGarneNixDetailsLambda(IiaGarneNixDetailsDataState dataState, Function1 onEvent, int variant) {
        this.id = 1;
        this.$dataState = dataState;
        this.$onEvent = onEvent;
    }

}
