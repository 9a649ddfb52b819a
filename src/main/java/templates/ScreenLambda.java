/*
 * Holds the arguments for one of two screen calls and replays them when the composer invokes it.
 * Kinds 0 and 1 come from the first constructor, and both call NorviTroScreen.NorviTro with the
 * TemplatesState, eight callbacks and the modifier. Kind 2 comes from the second constructor,
 * which stores an l_2 in state; invoke then calls that object's j method with the stored values.
 * The fields are typed Object so one layout serves both constructors, and each branch casts them
 * back to the types it needs.
 */
package templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.norvitro.presentation.model.TemplatesState;

public final class ScreenLambda implements Function2 {
    /**
     * The caller chooses it in the first constructor and the second constructor fixes it at 2; it
     * alone picks the branch in invoke.
     */
    public final int kind;
    /**
     * A TemplatesState for kinds 0 and 1 and an l_2 for kind 2; a mismatch fails at the cast in
     * invoke.
     */
    public final Object state;
    public final Object action1;
    public final Object action2;
    public final Object action3;
    public final Object action4;
    public final Object action5;
    public final Object action6;
    public final Object action7;
    public final Object action8;
    public final Object modifier;
    public final int flags;

    /**
     * kind must be 0 or 1 here, because any other value reaches the default branch, whose cast of
     * a TemplatesState to l_2 throws ClassCastException.
     */
    public ScreenLambda(
        TemplatesState templatesState,
        Function0 action1,
        Function1 action2,
        Function0 action3,
        Function0 action4,
        Function1 action5,
        Function0 action6,
        Function0 action7,
        Function0 action8,
        Modifier modifier,
        int flags,
        int kind
    ) {
        this.kind = kind;
        this.state = templatesState;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                TemplatesState templatesState = (TemplatesState) this.state;
                Function0 action1 = (Function0) this.action1;
                Function1 action2 = (Function1) this.action2;
                Function0 action3 = (Function0) this.action3;
                Function0 action4 = (Function0) this.action4;
                Function1 action5 = (Function1) this.action5;
                Function0 action6 = (Function0) this.action6;
                Function0 action7 = (Function0) this.action7;
                Function0 action8 = (Function0) this.action8;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // flags gets its lowest bit set first, so flags = 8 passes k_2.w(9).
                NorviTroScreen.NorviTro(templatesState, action1, action2, action3, action4, action5, action6, action7, action8, modifier, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                TemplatesState templatesState = (TemplatesState) this.state;
                Function0 action1 = (Function0) this.action1;
                Function1 action2 = (Function1) this.action2;
                Function0 action3 = (Function0) this.action3;
                Function0 action4 = (Function0) this.action4;
                Function1 action5 = (Function1) this.action5;
                Function0 action6 = (Function0) this.action6;
                Function0 action7 = (Function0) this.action7;
                Function0 action8 = (Function0) this.action8;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 makes the same call with the same arguments as kind 0.
                NorviTroScreen.NorviTro(templatesState, action1, action2, action3, action4, action5, action6, action7, action8, modifier, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Only the second constructor puts an l_2 here and sets kind 2.
                l_2 widgetScreen = (l_2) this.state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // In this branch the lowest bit is set after k_2.w rather than before, so the
                // result is always odd.
                int changed = k_2.w(this.flags) | 1;
                // j receives the values in the second constructor's parameter order, action1,
                // action3, action4, action6, action7, action8, action2, action5, then modifier,
                // not in field-number order.
                widgetScreen.j(this.action1, this.action3, this.action4, this.action6, this.action7, this.action8, this.action2, this.action5, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each parameter is stored in the field of the same name, so the out-of-sequence order here
     * matches the order later handed to j.
     */
    public ScreenLambda(
        l_2 widgetScreen,
        Object action1,
        Object action3,
        Object action4,
        Object action6,
        Object action7,
        Object action8,
        Object action2,
        Object action5,
        Object modifier,
        int flags
    ) {
        this.kind = 2;
        this.state = widgetScreen;
        this.action1 = action1;
        this.action3 = action3;
        this.action4 = action4;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action2 = action2;
        this.action5 = action5;
        this.modifier = modifier;
        this.flags = flags;
    }
}
