/*
 * Holds a privilege model, its PrivilegesScreenContent, a back callback and a modifier. It exposes
 * them as a two-argument composable function, and on each invoke the mode draws either
 * PrivilegeWideItem or PrivilegeBigItem with the same four values.
 */
package privilege.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privilege.presentation.model.PrivilegeModel;
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent;

public final class PrivilegesScreenLambda implements Function2 {
    public final PrivilegeModel model;
    /**
     * Stored from the constructor parameter named coroutine and passed unchanged to whichever item
     * is drawn.
     */
    public final PrivilegesScreenContent content;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int mode; // 0 = PrivilegeWideItem, otherwise PrivilegeBigItem

    public PrivilegesScreenLambda(PrivilegeModel model, PrivilegesScreenContent coroutine, Function0 onBack, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.content = coroutine;
        this.onBack = onBack;
        this.modifier = modifier;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        Composer composer;
        // Only mode 0 selects the wide item; for example, 1 or -1 draws PrivilegeBigItem. Both
        // branches require a Composer and an Integer as arguments, or the casts throw
        // ClassCastException.
        switch (mode){
            case 0:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = k_2.w(1);
                PrivilegeItemComposablesKt.PrivilegeWideItem(model, content, onBack, modifier, composer, changed);
                break;
            default:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int c = k_2.w(1);
                PrivilegeItemComposablesKt.PrivilegeBigItem(model, content, onBack, modifier, composer, c);
                break;
            }
        return Unit.INSTANCE;
    }
}
