package app.ui.compose15;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import gartero.ui.util.StateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts one of two ClientDetailScreen composables to a Function2 of composer and flags, passing
 * the captured content, size and callback through unchanged.
 */
public final class ComposableSlotLambda implements Function2 {
    /**
     * Taken from the last constructor argument; 0 selects TransferConfirmation, any other value
     * SettingsList.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ StateUpdate content;
    public final /* synthetic */ float size;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ ComposableSlotLambda(StateUpdate stateUpdate, float f, Function1 function1, int i, int i2) {
        this.index = i2;
        this.content = stateUpdate;
        this.size = f;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ((Integer) obj2).intValue();
                // The composer comes from the first argument; a second argument that is not an
                // Integer fails its cast with ClassCastException before the screen is called.
                ClientDetailScreen.TransferConfirmation(this.content, this.size, this.callback, (Composer) obj, k_2.w(49));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ClientDetailScreen.SettingsList(this.content, this.size, this.callback, (Composer) obj, k_2.w(49));
                return Unit.INSTANCE;
        }
    }
}
