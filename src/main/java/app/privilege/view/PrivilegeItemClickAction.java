/*
 * Packages one click on a privilege item: when invoked it passes the stored position, boxed as an
 * Integer, and the PrivilegeItemModel to a two-argument callback, then returns Unit.
 */
package app.privilege.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.pelveto.presentation.model.PrivilegeItemModel;

public final class PrivilegeItemClickAction implements Function0 {
    public final Function2 callback;
    public final PrivilegeItemModel data;
    public final int position;
    public final int kind;

    /**
     * Argument order differs from field order: the int after the callback is the position, and the
     * last int is the kind.
     */
    public PrivilegeItemClickAction(Function2 function2, int i, PrivilegeItemModel privilegeItemModel, int i2) {
        this.kind = i2;
        this.callback = function2;
        this.position = i;
        this.data = privilegeItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same callback call, so kind 0 and any other kind behave alike.
        switch (this.kind) {
            case 0:
                PrivilegeItemModel privilegeItemModel = this.data;
                this.callback.invoke(Integer.valueOf(this.position), privilegeItemModel);
                return Unit.INSTANCE;
            default:
                PrivilegeItemModel privilegeItemModel2 = this.data;
                this.callback.invoke(Integer.valueOf(this.position), privilegeItemModel2);
                return Unit.INSTANCE;
        }
    }
}
