/*
 * Composable wrapper that calls ArrestTipBox with the captured state, modifier and click handler;
 * the incoming flag integer is read and discarded. The constructor overload fixes the kind. State,
 * modifier, callback gives kind 1; state, callback, modifier gives kind 0. The trailing int is
 * ignored in both.
 */
package accountdetails.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState;

public final class PriviVoContent implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final PriviVoWidgetState state;

    /**
     * Modifier-before-callback order selects kind 1, the PriviVoTipKt call; the int i is not kept.
     */
    public PriviVoContent(PriviVoWidgetState priviVoWidgetState, Modifier modifier, Function0 function0, int i) {
        this.kind = 1;
        this.state = priviVoWidgetState;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 goes to PriviVoContentKt and kind 1 to PriviVoTipKt, with the
                // same state, modifier and click handler but a different fixed integer (1 or 49).
                PriviVoContentKt.ArrestTipBox(k_2.w(1), composer, this.modifier, this.onClick, this.state);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PriviVoTipKt.ArrestTipBox(k_2.w(49), composer2, this.modifier, this.onClick, this.state);
                return Unit.INSTANCE;
        }
    }

    /**
     * Callback-before-modifier order selects kind 0, the PriviVoContentKt call; the int i is not
     * kept.
     */
    public PriviVoContent(PriviVoWidgetState priviVoWidgetState, Function0 function0, Modifier modifier, int i) {
        this.kind = 0;
        this.state = priviVoWidgetState;
        this.onClick = function0;
        this.modifier = modifier;
    }
}
