/*
 * Restart lambdas for three different composables, all sharing six captured values. The
 * constructor that runs fixes branch, and the three constructors differ only in where Modifier and
 * Function0 appear among the ints. Branch 0 calls transferOption. Branch 1 hands everything, plus
 * the composer and raw flags, to invokeOperatorProfileButton. Branch 2 calls cardAction.
 */
package zalvinix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ui.carddetails.CardActionsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingSuggestionKt;

/**
 * Recomposition lambdas for several composables; {@code branch} is set by the chosen constructor.
 */
public final class RatingSuggestionLambda implements Function2 {
    public final int branch;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final Modifier modifier;
    public final Function0 onAction;
    public final int titleRes;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Branch 0 ORs 1 into changed2 before k_2.w and passes changed1 unchanged. Branch
                // 2 does the reverse with changed1 and changed2. Example: changed2 = 6 gives
                // k_2.w(7).
                int changedFlags = k_2.w(this.changed2 | 1);
                TransferOptionsKt.transferOption(this.titleRes, this.changed, this.modifier, this.onAction, composer, this.changed1, changedFlags);
                return Unit.INSTANCE;
            }
            case 1:
                // This is the only branch that passes the unboxed flags on. It returns whatever
                // invokeOperatorProfileButton returns instead of Unit.INSTANCE.
                return OperatorRatingSuggestionKt.invokeOperatorProfileButton(this.titleRes, this.changed, this.modifier, this.onAction, this.changed1, this.changed2, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int changedFlags = k_2.w(this.changed1 | 1);
                CardActionsComposables.cardAction(this.titleRes, this.changed, this.modifier, this.onAction, composer, changedFlags, this.changed2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Modifier in third position and Function0 in fourth selects branch 1.
     */
    public RatingSuggestionLambda(int titleRes, int changed, Modifier modifier, Function0 onAction, int changed1, int changed2) {
        this.branch = 1;
        this.titleRes = titleRes;
        this.changed = changed;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * An int in third position, followed by Modifier and Function0, selects branch 0.
     */
    public RatingSuggestionLambda(int titleRes, int changed, int changed1, Modifier modifier, Function0 onAction, int changed2) {
        this.branch = 0;
        this.titleRes = titleRes;
        this.changed = changed;
        this.changed1 = changed1;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed2 = changed2;
    }

    /**
     * Function0 in third position and Modifier in fourth selects branch 2.
     */
    public RatingSuggestionLambda(int titleRes, int changed, Function0 onAction, Modifier modifier, int changed1, int changed2) {
        this.branch = 2;
        this.titleRes = titleRes;
        this.changed = changed;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }
}
