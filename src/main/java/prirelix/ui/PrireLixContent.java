package prirelix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.prirelix.presentation.model.PrireLixState;

public final class PrireLixContent implements Function2 {
    // selects which call invoke makes
    public final int variant;
    public final PrireLixState.PrireLixContentState contentState;
    public final Function1 onEvent;

    /**
     * Variant comes from i2. A value of 1 renders PrireLixContentBlock; any value other than 0
     * or 1 renders PrireLixContent unconditionally.
     */
    public PrireLixContent(PrireLixState.PrireLixContentState prireLixContentState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.contentState = prireLixContentState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only variant 0 reads the incoming int, and it gates the call on composer.shouldExecute. Both other
        // branches pass a fixed k_2.w(1).
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PrireLixScreenKt.PrireLixContent(this.contentState, this.onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrireLixScreenKt.PrireLixContentBlock(this.contentState, this.onEvent, composer2, k_2.w(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PrireLixScreenKt.PrireLixContent(this.contentState, this.onEvent, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The two-argument form always builds variant 0.
     */
    public PrireLixContent(PrireLixState.PrireLixContentState prireLixContentState, Function1 function1) {
        this.variant = 0;
        this.contentState = prireLixContentState;
        this.onEvent = function1;
    }
}
