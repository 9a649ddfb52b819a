/*
 * Renders one of two composables with a shared QueuedLiveData through a (Composer, Int) function.
 * Variant 0 draws RequisitesScreenStates.NotificationHost, and any other value draws
 * CategoryUiKt.CopyRequisitesHandler.
 */
package alralix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.category.ui.CategoryUiKt;
import app.livedata.QueuedLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {

    // Selects which composable is rendered
    public final int variant;

    public final QueuedLiveData liveData;

    public final int changed;

    public StateComposable(QueuedLiveData queuedLiveData, int i, int i2) {
        this.variant = i2;
        this.liveData = queuedLiveData;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Int argument is only unboxed and then dropped; a null or non-Integer value makes
        // that unboxing throw before anything is drawn.
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing 1 into the stored changed mask sets its lowest bit before
                // updateChangedFlags adjusts it, for example changed 4 becomes 5 and changed 5
                // stays 5.
                int w = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RequisitesScreenStates.NotificationHost(this.liveData, composer, w);
                return Unit.INSTANCE;
            default:
                int w2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CategoryUiKt.CopyRequisitesHandler(this.liveData, composer, w2);
                return Unit.INSTANCE;
        }
    }
}
