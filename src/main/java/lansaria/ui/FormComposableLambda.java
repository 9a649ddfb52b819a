/*
 * Adapts a two-argument function call into a BankCardScreenKt composable, passing the captured
 * ImmutableList and event callback plus the Composer from the first argument. classId 0 draws
 * CardTypePicker and any other value draws FormFields.
 */
package lansaria.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class FormComposableLambda implements Function2 {
    // Selects which of the two composables this instance invokes.
    public final int classId;
    public final ImmutableList $state;
    public final Function1 $viewEvent;

    /**
     * Only o is used and it must be a Composer; o1 is ignored, and both branches return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        switch (classId) {
            case 0:
                Function1 function1 = this.$viewEvent;
                ImmutableList immutableList = this.$state;
                int changed = k_2.w(1);
                BankCardScreenKt.CardTypePicker(immutableList, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.$viewEvent;
                ImmutableList immutableList2 = this.$state;
                int changed2 = k_2.w(1);
                BankCardScreenKt.FormFields(immutableList2, function12, composer, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The third argument i is dropped; i2 alone decides the branch.
     */
    public FormComposableLambda(ImmutableList immutableList, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$state = immutableList;
        this.$viewEvent = function1;
    }
}
