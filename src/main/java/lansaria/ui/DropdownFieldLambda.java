/*
 * Adapts a two-argument function call into a call to one of two DropdownComposables functions. The
 * captured list, click listener and modifier are passed along with the Composer the caller
 * supplies as the first argument. The constructor fixes the branch through its last argument, and
 * classId is final, so one instance always renders the same composable: DropdownContent for 0 and
 * DropdownList for any other value.
 */
package lansaria.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener;

public final class DropdownFieldLambda implements Function2 {
    // Selects which of the two composables this instance invokes.
    public final int classId;
    public final OnDropdownItemClickListener $listener;
    public final Modifier $modifier;
    public final ImmutableList $state;

    /**
     * o must be a Composer or the cast throws ClassCastException, and o1 is never read. Both
     * branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        switch (classId) {
            case 0:
                ImmutableList immutableList = this.$state;
                OnDropdownItemClickListener onDropdownItemClickListener = this.$listener;
                Modifier modifier = this.$modifier;
                // k_2.w(1) is evaluated again on each invoke and passed as the last argument to
                // whichever composable runs.
                int changed = k_2.w(1);
                DropdownComposables.DropdownContent(immutableList, onDropdownItemClickListener, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                ImmutableList immutableList2 = this.$state;
                OnDropdownItemClickListener onDropdownItemClickListener2 = this.$listener;
                Modifier modifier2 = this.$modifier;
                int changed2 = k_2.w(1);
                DropdownComposables.DropdownList(immutableList2, onDropdownItemClickListener2, modifier2, composer, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The fourth argument i is not stored; only i2 chooses the branch.
     */
    public DropdownFieldLambda(ImmutableList immutableList, OnDropdownItemClickListener onDropdownItemClickListener, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$state = immutableList;
        this.$listener = onDropdownItemClickListener;
        this.$modifier = modifier;
    }
}
