/*
 * Supplies one of two values from a GroupCellView when invoked. Kind 0 returns the view's
 * createPrimaryValue result, and any other kind returns its createSecondaryValue result; in both
 * cases the view is passed as its own argument.
 */
package app.animation.values;

import kotlin.jvm.functions.Function0;

public final class AccessViaEmailCall implements Function0 {
    public final int kind;
    public final GroupCellView group;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GroupCellView groupCellView = this.group;
                return groupCellView.createPrimaryValue(groupCellView);
            default:
                GroupCellView groupCellView2 = this.group;
                return groupCellView2.createSecondaryValue(groupCellView2);
        }
    }

    public AccessViaEmailCall(GroupCellView groupCell, int i) {
        this.kind = i;
        this.group = groupCell;
    }
}
