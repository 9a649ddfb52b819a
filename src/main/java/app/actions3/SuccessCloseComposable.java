package app.actions3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.tortezo.presentation.ui.alternative.model.SuccessCloseState;

/**
 * Two behaviours share this class, fixed by which constructor ran. Id 0 checks the incoming flags
 * first, while id 1 always calls SuccessCloseButton.
 */
public final class SuccessCloseComposable implements Function2 {
    public final int id;
    public final SuccessCloseState state;
    public final Function0 callback;

    public SuccessCloseComposable(SuccessCloseState successCloseState, Function0 function0) {
        this.id = 0;
        this.state = successCloseState;
        this.callback = function0;
    }

    // The extra parameter only selects this variant; its value is not used.
    public SuccessCloseComposable(SuccessCloseState successCloseState, Function0 function0, int i) {
        this.id = 1;
        this.state = successCloseState;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of obj2 reach composer.shouldExecute: bit 0 itself, and whether bits
                // 0-1 equal 2. When it returns false, composer.skipToGroupEnd() runs and no button is emitted.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    SuccessCloseButtonKt.SuccessCloseButton(this.state, this.callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Here obj2 is ignored, and the flags passed are always k_2.w(1).
                SuccessCloseButtonKt.SuccessCloseButton(this.state, this.callback, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
