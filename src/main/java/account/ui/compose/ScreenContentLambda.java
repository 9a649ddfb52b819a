/*
 * Forwards a composable call to RalreZa.showAccountSelectorContent with the subscription widget
 * state, account id, padding, click callback and modifier captured at construction. The first
 * argument must be a Composer and the second a boxed Integer, whose value is never read. The
 * stored flags, with bit 0 set, go through k_2.w, and the result becomes the last argument.
 */
package account.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.shapes.PaddingValues2;
import app.subscriptions.widget.SubscriptionsWidgetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final SubscriptionsWidgetState state;
    public final long accountId;
    public final PaddingValues2 style;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    public ScreenContentLambda(SubscriptionsWidgetState subscriptionsWidgetState, long j, PaddingValues2 paddingValues2, Function0 function0, Modifier modifier, int i, int i2) {
        // Parameters arrive in a different order from the fields: the last int becomes kind and
        // the int before it becomes flags.
        this.kind = i2;
        this.state = subscriptionsWidgetState;
        this.accountId = j;
        this.style = paddingValues2;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both kind values make the same call, so the output does not depend on kind.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = k_2.w(this.flags | 1);
                RalreZa.showAccountSelectorContent(this.state, this.accountId, this.style, this.onClick, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = k_2.w(this.flags | 1);
                RalreZa.showAccountSelectorContent(this.state, this.accountId, this.style, this.onClick, this.modifier, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
