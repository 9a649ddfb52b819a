/*
 * Holds a regular privilege model, its click callback, a modifier and the caller's change flags.
 * It exposes them as a two-argument composable function, and on each invoke the mode picks one of
 * three PrivilegeItemComposablesKt items, each getting the same model, callback and modifier.
 */
package privilege.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privilege.presentation.model.PrivilegeModel;

public final class PrivilegeRegularLambda implements Function2 {
    public final PrivilegeModel.PrivilegeRegularModel model;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Unlike the other privilege lambdas, these caller flags are kept, and each branch ORs them
     * with 1 before passing them through k_2.w.
     */
    public final int changed;
    public final int mode; // 0 = RegularIconPrivilegeItem, 1 = CompactRegularPrivilegeItem, otherwise RegularPrivilegeItem

    public PrivilegeRegularLambda(PrivilegeModel.PrivilegeRegularModel model, Function0 onClick, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        Composer composer;
        // Mode is read on every call. Any value other than 0 or 1, negatives included, falls to
        // the default branch, so for example mode 2 or -1 both draw RegularPrivilegeItem. Each
        // branch casts the first argument to Composer and the second to Integer, throwing
        // ClassCastException on other types.
        switch (mode){
            case 0:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = k_2.w(this.changed | 1);
                PrivilegeItemComposablesKt.RegularIconPrivilegeItem(model, onClick, modifier, composer, changed);
                break;
            case 1:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int c = k_2.w(this.changed | 1);
                PrivilegeItemComposablesKt.CompactRegularPrivilegeItem(model, onClick, modifier, composer, c);
                break;
            default:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int c2 = k_2.w(this.changed | 1);
                PrivilegeItemComposablesKt.RegularPrivilegeItem(model, onClick, modifier, composer, c2);
                break;
            }
        return Unit.INSTANCE;
    }
}
