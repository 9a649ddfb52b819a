/*
 * Captures a StatusContainerModel, a flag, a Modifier, a click callback and two int masks, then on
 * invocation forwards them with the Composer to ProductTags.showStatusTags. The constructor's last
 * argument is stored as the switch selector $$changed1, while its first int goes to $$changed and
 * its second to $$default.
 */
package app.compose.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import productcell.model.StatusContainerModel;

public final class ModifiedItemFunction implements Function2 {
    public final int $$changed1;
    public final StatusContainerModel $statuses;
    public final boolean $selected;
    public final Modifier $content;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;

    public ModifiedItemFunction(StatusContainerModel statusContainerModel, boolean z, Modifier modifier, Function0<Unit> function0, int i, int i2, int i3) {
        this.$$changed1 = i3;
        this.$statuses = statusContainerModel;
        this.$selected = z;
        this.$content = modifier;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        invoke((Composer) obj, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Both branches make the same call with the same arguments, so the value of $$changed1
        // never changes which call is made.
        switch (this.$$changed1) {
            case 0:
                // Bit 0 is set on $$changed before it passes through k_2.w; for example, a
                // $$changed of 4 becomes 5.
                ProductTags.showStatusTags(this.$statuses, this.$selected, this.$content, this.$onClick, composer, k_2.w(this.$$changed | 1), this.$$default);
                break;
            default:
                ProductTags.showStatusTags(this.$statuses, this.$selected, this.$content, this.$onClick, composer, k_2.w(this.$$changed | 1), this.$$default);
                break;
        }
    }
}
