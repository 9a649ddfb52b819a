/*
 * Wraps the success content or the top bar for a details state as a two-argument composable
 * callback; invoke receives a composer and change flags. The variant field picks the body. Variant
 * 0 always calls SuccessContent, variant 1 calls it only when the flags allow, and any other value
 * calls TopBar. Both stored fields are passed unchanged to the function that is called.
 */
package zalvinix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zalvinix.presentation.model.ZalviNixViewState;

public final class DetailsContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ZalviNixViewState detailsState;
    public final Function1 onEvent;

    /**
     * This constructor always yields variant 1, the SuccessContent body that checks the flags.
     */
    public DetailsContentLambda(ZalviNixViewState detailsState, Function1 onEvent) {
        this.variant = 1;
        this.detailsState = detailsState;
        this.onEvent = onEvent;
    }

    /**
     * The third argument is not stored; only the fourth picks the variant.
     */
    public DetailsContentLambda(ZalviNixViewState zalviNixViewState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.detailsState = zalviNixViewState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function1 function1 = this.onEvent;
        ZalviNixViewState zalviNixViewState = this.detailsState;
        switch (i) {
            // Variant 0 and the default body read the flags without using them and pass k_2.w(1)
            // in their place.
            case 0:
                Composer contentComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                ZalviNixContent.SuccessContent(zalviNixViewState, function1, contentComposer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When composer.shouldExecute returns false, SuccessContent is not called and composer.skipToGroupEnd()
                // runs instead. For example, flags 2 give (2 & 3) != 2 as false, and flags 0 give
                // true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ZalviNixContent.SuccessContent(zalviNixViewState, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer topBarComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                ZalviNixContent.TopBar(zalviNixViewState, function1, topBarComposer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
