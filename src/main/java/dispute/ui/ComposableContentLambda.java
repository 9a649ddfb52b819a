/*
 * Acts as a Compose content slot that takes a Composer and an Integer, and forwards content and
 * arg to one of two composables chosen by variant. Both routes pass flags with its lowest bit set,
 * through k_2.w, and return Unit.
 */
package dispute.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cache.state.ComposableLambda;
import app.melnerex.FenraRex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int variant;
    public final Function0 content;
    public final ComposableLambda arg;
    public final int flags;

    public ComposableContentLambda(Function0 function, ComposableLambda arg, int i, int i2) {
        this.variant = i2;
        this.content = function;
        this.arg = arg;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // The OR with 1 sets the lowest bit: flags 4 becomes 5, while 5 stays 5.
                int updatedFlags = k_2.w(this.flags | 1);
                ComposeSheets.BottomSheetScreen(this.content, this.arg, composer, updatedFlags);
                break;
            // Any variant other than 0, such as 1 or -1, takes this branch and shows
            // FenraRex.DismissibleDialog.
            default:
                int updatedFlags2 = k_2.w(this.flags | 1);
                FenraRex.DismissibleDialog(this.content, this.arg, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
