/*
 * Turns a PrivilegeMenuItemState and its event callback into a two-argument composable function.
 * When invoked with a Composer, it draws either PremiumBadge or PrivilegeMenuItemContent, with the
 * same state and callback passed on every call.
 */
package privilege.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privilege.presentation.model.PrivilegeMenuItemState;

public final class PrivilegeMenuItemLambda implements Function2 {
    public final PrivilegeMenuItemState state;
    public final Function1 onEvent;
    public final int mode; // 0 = PremiumBadge, otherwise PrivilegeMenuItemContent

    public PrivilegeMenuItemLambda(PrivilegeMenuItemState state, Function1 onEvent, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object p1Obj, Object p2Obj) {
        Composer composer = (Composer) p1Obj;
        ((Integer) p2Obj).intValue();

        if (mode == 0) {
            int changed = k_2.w(1);
            PrivilegeMenuComposables.PremiumBadge(state, onEvent, composer, changed);
        } else {
            int changed = k_2.w(1);
            PrivilegeMenuComposables.PrivilegeMenuItemContent(state, onEvent, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
