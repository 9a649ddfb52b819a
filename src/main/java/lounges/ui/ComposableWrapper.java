/*
 * Compose content lambda that, called with a Composer and an Integer, forwards one modifier, two
 * strings and two callbacks to one of two composables chosen by variant. The constructor used
 * picks the variant. Title first gives 0, which calls MemberDetailsCard. Modifier first gives 1,
 * which calls ValviNexPolicyIssuedContent.ActionButtons.
 */
package lounges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import valvinex.ui.ValviNexPolicyIssuedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The trailing int is ignored; only the parameter order tells this constructor from the other.
     */
    public ComposableWrapper(String title, String subtitle, Function0 firstAction, Function0 secondAction, Modifier modifier, int i) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
    }

    public ComposableWrapper(Modifier modifier, String title, String subtitle, Function0 firstAction, Function0 secondAction, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 falls to the default branch.
        switch (this.variant) {
            case 0:
                // The Integer argument is only cast and null-checked through getClass; its value
                // never reaches the composable.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass the same five fields in the same order; they differ only in
                // the target and the number given to k_2.w.
                LoungeDetailsComposablesKt.MemberDetailsCard(k_2.w(24577), composer, this.modifier, this.title, this.subtitle, this.firstAction, this.secondAction);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ValviNexPolicyIssuedContent.ActionButtons(k_2.w(1), composer2, this.modifier, this.title, this.subtitle, this.firstAction, this.secondAction);
                return Unit.INSTANCE;
        }
    }
}
