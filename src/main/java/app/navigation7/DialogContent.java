/*
 * Two-argument composable function that calls AppHelpers.NavigationEventHandler with the captured
 * dialog state, the visible and dismissable flags and the four callbacks, drawing through the
 * Composer passed as the first argument. The kind switch has two branches with identical bodies,
 * so every kind renders the same way.
 */
package app.navigation7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.helpers3.AppHelpers;

public final class DialogContent implements Function2 {
    public final int kind;
    public final Function0 onClose;
    public final boolean visible;
    public final Function0 onOpen;
    /**
     * This value is combined with 1 and passed through k_2.w to form the handler's last argument.
     */
    public final int flags;
    public final Function0 onHelp;
    public final boolean dismissable;
    public final DialogState state;
    public final Function0 onLongClose;

    public DialogContent(DialogState state, boolean visible, Function0 onClose, Function0 onLongClose,
            boolean dismissable, Function0 onOpen, Function0 onHelp, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.visible = visible;
        this.onClose = onClose;
        this.onLongClose = onLongClose;
        this.dismissable = dismissable;
        this.onOpen = onOpen;
        this.onHelp = onHelp;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object value, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();
                // flags | 1 sets the lowest bit and keeps the other bits, so flags 6 becomes 7 and
                // flags 7 stays 7.
                int i4 = k_2.w(flags | 1);
                AppHelpers.NavigationEventHandler(state, visible, onClose, onLongClose, dismissable, onOpen, onHelp, composer, i4);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();
                int i4 = k_2.w(flags | 1);
                AppHelpers.NavigationEventHandler(state, visible, onClose, onLongClose, dismissable, onOpen, onHelp, composer, i4);
                return Unit.INSTANCE;
            }
        }
    }
}
