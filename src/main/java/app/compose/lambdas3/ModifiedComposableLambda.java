/*
 * Binds a BravaNixResources owner and a Modifier to one of three owner composables: header, footer
 * or content. The caseIndex given as the last constructor argument picks which one. When invoked
 * with a Composer and an Integer, it calls that composable with the modifier, the composer and
 * changedFlags ORed with 1 through k_2.w, then returns Unit.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposableLambda implements Function2 {
    public final int caseIndex;
    public final BravaNixResources owner;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The constructor's argument order differs from the field order: the third argument is
     * changedFlags and the fourth selects the case.
     */
    public ModifiedComposableLambda(BravaNixResources bravaNixResources, Modifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.owner = bravaNixResources;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changedFlags;
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                this.owner.header(this.modifier, (Composer) obj, k_2.w(i | 1));
                break;
            case 1:
                ((Integer) obj2).intValue();
                this.owner.footer(this.modifier, (Composer) obj, k_2.w(i | 1));
                break;
            // Any caseIndex other than 0 or 1 renders content.
            default:
                ((Integer) obj2).intValue();
                this.owner.content(this.modifier, (Composer) obj, k_2.w(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
