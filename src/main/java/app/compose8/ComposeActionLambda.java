/*
 * Wraps four different composable calls behind one Function2 so a single class can serve as the
 * content lambda for each; the kind field picks which call invoke makes. The constructors pair
 * each kind with the type of value it stores: a Modifier for kinds 0 to 2 and a Function0 for kind
 * 3. invoke receives the Composer and an Integer flag word, then forwards the stored ints, the
 * value and flags to the chosen screen function.
 */
package app.compose8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import norleren.ui.NorlerenScreens;

import transactionfilter.ui.TransactionFilterContent;

import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;

public final class ComposeActionLambda implements Function2 {

    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own cases, and any other number runs the
     * default, CategoryUCard, branch.
     */
    public final int kind;
    public final int first;
    /**
     * Holds a Modifier or a Function0, so the kind given with it must match the type its branch
     * casts to, or invoke throws ClassCastException.
     */
    public final Object value;
    public final int second;
    public final int third;

    /**
     * The only constructor that takes the kind from its caller; it suits kinds 0 to 2, which all
     * expect a Modifier.
     */
    public ComposeActionLambda(int first, int second, int third, int kind, Modifier modifier) {
        this.kind = kind;
        this.first = first;
        this.value = modifier;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds kind 0, the VerticalSpace call.
     */
    public ComposeActionLambda(Modifier modifier, int first, int second, int third) {
        this.kind = 0;
        this.value = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Unit is returned for kinds 0, 1 and 3, while kind 2 returns whatever invokeAnimatedCounter
     * returns.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0 -> {
                final Modifier value = (Modifier) this.value;
                final Composer changedFlags = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Setting the low bit forces that bit on before the value is passed on, so for
                // example a stored second of 6 becomes 7.
                final int updateChangedFlags = k_2.w(this.second | 0x1);
                CancelDetailsScreenKt.VerticalSpace(this.first, value, changedFlags, updateChangedFlags, this.third);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final Modifier value2 = (Modifier) this.value;
                final Composer changedFlags2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                final int updateChangedFlags2 = k_2.w(this.second | 0x1);
                TransactionFilterContent.PlaceholderBars(this.first, value2, changedFlags2, updateChangedFlags2, this.third);
                return Unit.INSTANCE;
            }
            case 2 -> {
                final Modifier value3 = (Modifier) this.value;
                final Composer composer = (Composer) arg0;
                // Unlike the other branches, this one hands the caller's flag word straight to the
                // target without deriving a new one from the stored ints.
                final int intValue = (Integer) arg1;
                return ChatAppBarKt.invokeAnimatedCounter(this.first, value3, this.second, this.third, composer, intValue);
            }
            default -> {
                final Function0 value4 = (Function0) this.value;
                final Composer changedFlags3 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // This branch ignores the stored ints when building flags and always uses the
                // constant 0x7.
                final int updateChangedFlags3 = k_2.w(0x7);
                NorlerenScreens.CategoryUCard(this.first, this.second, this.third, value4, changedFlags3, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds kind 3, which reads value as the Function0 passed here.
     */
    public ComposeActionLambda(int first, int second, int third, int v3, Function0 fun0) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = fun0;
    }
}
