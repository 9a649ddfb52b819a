/*
 * Wraps one of two ProductCellContent calls as a composable two-argument function. The branch is
 * fixed by whichever constructor built the object. Index 0 draws ProductIconLeft with a computed
 * showIcon, and index 1 calls Subtitle with the stored fields.
 */
package app.compose.ui3;

import androidx.compose.foundation.layout.l3_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import productcell.model.ProductCellModel;

public final class ComposableLambdaWrapper implements Function2 {
    public final boolean flag;
    public final boolean hasIcon;
    public final boolean isEnabled;
    public final ProductCellModel state;
    public final int switchIndex;

    /**
     * This constructor always selects index 1, the Subtitle branch, whatever its final int
     * argument.
     */
    public ComposableLambdaWrapper(boolean flag, ProductCellModel state, boolean hasIcon, boolean isEnabled, int i) {
        this.switchIndex = 1;
        this.flag = flag;
        this.state = state;
        this.hasIcon = hasIcon;
        this.isEnabled = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The body is skipped when the low two bits equal 2 and bit 0 is clear, as with
                // changed = 2 or 6. With changed = 0 or 3 the body runs.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    boolean showIcon;
                    // showIcon is true only when flag is set and both hasIcon and isEnabled are
                    // false. For example, flag=true, hasIcon=false and isEnabled=true gives false.
                    if (!this.flag || this.hasIcon || this.isEnabled) {
                        showIcon = false;
                    } else {
                        showIcon = true;
                    }
                    l3_2 alignmentModifier = new l3_2(androidx.compose.ui.b.j);
                    ProductCellContent.ProductIconLeft(this.state, alignmentModifier, showIcon, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The incoming changed value is cast and discarded. Subtitle receives the result
                // of k_2.w(1) instead.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = androidx.compose.runtime.k_2.w(1);
                ProductCellContent.Subtitle(this.flag, this.state, this.hasIcon, this.isEnabled, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor selects index 0, the ProductIconLeft branch.
     */
    public ComposableLambdaWrapper(boolean flag, boolean hasIcon, boolean isEnabled, ProductCellModel state) {
        this.switchIndex = 0;
        this.flag = flag;
        this.hasIcon = hasIcon;
        this.isEnabled = isEnabled;
        this.state = state;
    }
}
