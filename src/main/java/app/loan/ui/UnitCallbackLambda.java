/*
 * Wraps a Function0 click callback so it can be selected by index; nearly every index calls
 * onClick once and returns Unit. Three indices differ: 2 hands the callback to
 * OperatorProfileScreenKt.handleClick and returns its result, 4 first reads
 * ChecksFragment.delegatedProperties, and 7 returns Unit without calling onClick at all.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreenKt;
import ru.telvoro.me2me.presentation.ui.fragment.ChecksFragment;

public final class UnitCallbackLambda implements Function0 {
    /**
     * Set once at construction; any value past 28 or below 0 reaches the default branch, which
     * also calls onClick.
     */
    public final int index;
    public final Function0 onClick;

    public UnitCallbackLambda(Function0 onClick, int i) {
        this.index = i;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                // onClick is handed over, not called here, so whether it runs depends on
                // handleClick.
                return OperatorProfileScreenKt.handleClick(this.onClick);
            case 3:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 4:
                // Reading this static field causes ChecksFragment to be initialised if it has not
                // been yet; the value itself is not used.
                KProperty[] properties = ChecksFragment.delegatedProperties;
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 5:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 6:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 7:
                // Index 7 does nothing: the callback is stored but never run for this index.
                return Unit.INSTANCE;
            case 8:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 9:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 10:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 11:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 12:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 13:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 14:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 15:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 16:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 17:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 18:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 19:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 20:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 21:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 22:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 23:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 24:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 25:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 26:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 27:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 28:
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Default handles index 29 and anything else unmatched.
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
