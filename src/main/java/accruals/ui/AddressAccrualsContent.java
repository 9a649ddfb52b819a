/*
 * Wraps the address accruals view state, its callbacks and the event sink into a callback that
 * draws AddressAccrualsTopBar when given a composer and an Integer of flags. The two constructors
 * differ only in the classId they set. That id decides whether the incoming flags gate the call or
 * whether the bar is drawn with flags of its own.
 */
package accruals.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState;

import app.auth3.TaggedDelegate;

public final class AddressAccrualsContent implements Function2 {
    public final int classId;
    public final TaggedDelegate callbacks;
    public final Function1 onEvent;
    public final AddressAccrualsViewState viewState;

    /**
     * The three-argument form sets classId 0, the gated path.
     */
    public AddressAccrualsContent(AddressAccrualsViewState addressAccrualsViewState, TaggedDelegate taggedDelegate, Function1 function1) {
        this.classId = 0;
        this.viewState = addressAccrualsViewState;
        this.callbacks = taggedDelegate;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        Integer intValue = (Integer) flags;
        switch (i) {
            case 0:
                // Only the low two bits of flags matter here. With flags 2, 2 & 3 equals 2, so the
                // first argument is false; if the composer then declines to run, the group is
                // skipped instead of drawn.
                if (composer.shouldExecute((intValue.intValue() & 3) != 2, intValue.intValue() & 1)) {
                    AddressAccrualsComposablesKt.AddressAccrualsTopBar(this.viewState, this.callbacks, this.onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Ungated path: flags is unboxed but its value is not used, and the bar is drawn
                // with flags built from 1 through k_2.w.
                intValue.intValue();
                AddressAccrualsComposablesKt.AddressAccrualsTopBar(this.viewState, this.callbacks, this.onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The extra int is ignored. This form sets classId 1, the ungated path.
     */
    public AddressAccrualsContent(AddressAccrualsViewState addressAccrualsViewState, TaggedDelegate taggedDelegate, Function1 function1, int i) {
        this.classId = 1;
        this.viewState = addressAccrualsViewState;
        this.callbacks = taggedDelegate;
        this.onEvent = function1;
    }
}
