/*
 * Captures a buttons-header content state, a click callback and changed flags so a composer can
 * re-run ButtonsHeaderContent with them. Both variant branches make the same call, so the variant
 * value has no effect on what is drawn.
 */
package loan3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.loandetails.presentation.model.widgets.LoanButtonsHeaderWidgetState;

public final class LoanButtonsContentComposable implements Function2 {
    // Selects which lambda body this instance stands for
    public final int variant;
    public final LoanButtonsHeaderWidgetState.Content $content;
    public final Function1 $onClick;
    public final int $changed;

    public LoanButtonsContentComposable(LoanButtonsHeaderWidgetState.Content content, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$content = content;
        this.$onClick = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int r7 = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (r7) {
            case 0:
                // The stored flags are OR-ed with 1 and passed through updateChangedFlags; content
                // and callback are forwarded as captured.
                ButtonsHeaderWidgetKt.ButtonsHeaderContent(this.$content, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ButtonsHeaderWidgetKt.ButtonsHeaderContent(this.$content, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
