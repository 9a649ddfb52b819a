/*
 * Adapts one of two composable calls to the two-argument function form that receives a Composer
 * and an integer of changed flags. The constructor used fixes kind for the object's life: the
 * modifier-first, flags-second constructor sets 0 and invoke calls IxberixScreens.Content, while
 * the other sets 1 and invoke calls renderOperatorProfileIssueQuestion. Both store the same five
 * values and only their parameter order differs.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileIssueQuestionKt;

public final class ComposeActionLambda3 implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final int flags;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * For kind 0 this value is ORed with 1 before going through k_2.w, while kind 1 passes it
     * unchanged.
     */
    public final int changedFlags;
    public final Modifier modifier;

    public ComposeActionLambda3(Modifier modifier, int flags, Function0 firstCallback, Function0 secondCallback, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.flags = flags;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // The changed integer from the caller is unboxed but ignored, so this call depends
                // only on stored values.
                IxberixScreens.Content(this.modifier, this.firstCallback, this.secondCallback, this.flags, composer, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, the caller's changed integer is forwarded here next to the stored
                // one.
                return OperatorProfileIssueQuestionKt.renderOperatorProfileIssueQuestion(this.modifier, this.firstCallback, this.secondCallback, this.flags, this.changedFlags, composer, ((Integer) changedArg).intValue());
        }
    }

    public ComposeActionLambda3(Modifier modifier, Function0 firstCallback, Function0 secondCallback, int flags, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
