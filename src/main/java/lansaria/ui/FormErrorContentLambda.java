/*
 * Adapts a two-argument function call into one of two FormErrorScreensKt composables. It passes
 * the captured error callback, FormError, enabled flag and modifier, plus the Composer given as
 * the first argument. The last constructor argument fixes the branch: 0 selects FormErrorContent
 * and any other value selects FormErrorPanel.
 */
package lansaria.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lansaria.presentation.model.FormError;

public final class FormErrorContentLambda implements Function2 {
    // Selects which of the two composables this instance invokes.
    public final int classId;
    public final FormError $error;
    public final Modifier $it;
    public final boolean $isEnabled;
    public final Function1 $onError;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Composer cast happens inside each branch, so a non-Composer first argument throws
        // ClassCastException in both branches; the second argument is ignored.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) o;
                int changed = k_2.w(1);
                Modifier modifier = this.$it;
                Function1 function1 = this.$onError;
                FormError formError = this.$error;
                boolean isEnabled = this.$isEnabled;
                FormErrorScreensKt.FormErrorContent(function1, formError, isEnabled, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                int changed2 = k_2.w(1);
                Modifier modifier2 = this.$it;
                Function1 function12 = this.$onError;
                FormError formError2 = this.$error;
                boolean isEnabled2 = this.$isEnabled;
                FormErrorScreensKt.FormErrorPanel(function12, formError2, isEnabled2, modifier2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * i2 is accepted but not stored, i3 becomes classId, and the modifier is kept under the name
     * $it.
     */
    public FormErrorContentLambda(Function1 function1, FormError formError, boolean z, Modifier modifier, int i2, int i3) {
        this.classId = i3;
        this.$onError = function1;
        this.$error = formError;
        this.$isEnabled = z;
        this.$it = modifier;
    }
}
