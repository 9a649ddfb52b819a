/*
 * Holds a modifier, a text and two click callbacks and, when Compose invokes it with a Composer,
 * draws one of two screens from them: kind 0 renders the error screen from InfoComponents, and any
 * other kind renders the action buttons. The second invoke argument is not read, and both paths
 * pass the same four values in the same order.
 */
package account.widget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import bottomsheet2.ActionButtons;

public final class WidgetComposableLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final Function0 onLongClick;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) object;
                // The changed flags handed to the composable come from the constant 1 through
                // updateChangedFlags, not from the incoming second argument.
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButtons.renderActionButtons(this.modifier, this.text, this.onClick, this.onLongClick, composer, changedInstance);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                InfoComponents.renderErrorScreen(this.modifier, this.text, this.onClick, this.onLongClick, composer, changedInstance);
                return Unit.INSTANCE;
            }
        }
    }

    public WidgetComposableLambda(String string, int n, Function0 function0, Function0 function02, Modifier modifier, int n2) {
        kind = n2;
        this.modifier = modifier;
        text = string;
        onClick = function0;
        onLongClick = function02;
    }
}
