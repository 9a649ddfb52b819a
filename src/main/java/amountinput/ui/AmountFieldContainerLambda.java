/*
 * Composable body that builds the amount field container. On each executed composition it
 * remembers two ActionDispatcher functions in consecutive slots. It wraps toState and the other
 * captured field settings in an AmountInputAnimatedContent lambda, held through
 * ComposerUtils.rememberComposableLambda. It then hands fromState, the two functions, the label
 * "AmountFieldContainerAnimation" and that content to d1.l_2.b. Every input is fixed in final
 * fields at construction, and invoke only adds the Composer and flags.
 */
package amountinput.ui;

import androidx.compose.runtime.Composer;

import app.flow.Flow2;
import app.ui.dispatch4.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

public final class AmountFieldContainerLambda implements Function2 {
    public final AmountInputViewState.InputEditTextState fromState;
    public final AmountInputViewState.InputEditTextState toState;
    public final boolean enabled;
    public final Function1 onAction;
    public final boolean focused;
    public final Function0 onClear;
    public final boolean readOnly;
    public final int kind;
    public final boolean showHint;
    public final Function1 onFocusChange;
    public final Flow2 textStyle;

    /**
     * Parameter order differs from field order, so callers must pass values positionally as
     * declared here, for example focused third and readOnly fourth; swapping same-typed booleans
     * would not fail to compile.
     */
    public AmountFieldContainerLambda(AmountInputViewState.InputEditTextState fromState, AmountInputViewState.InputEditTextState toState, boolean focused, boolean readOnly, Function1 onAction, Flow2 textStyle, boolean showHint, int kind, boolean enabled, Function1 onFocusChange, Function0 onClear) {
        this.fromState = fromState;
        this.toState = toState;
        this.focused = focused;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.textStyle = textStyle;
        this.showHint = showHint;
        this.kind = kind;
        this.enabled = enabled;
        this.onFocusChange = onFocusChange;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerParam, Object integerParam) {
        Composer composer = (Composer) composerParam;
        // Only the low two bits of the flags decide skipping: shouldExecute gets false as its
        // first argument only when they equal 2, for example 6 & 3 = 2, while 5 & 3 = 1 gives
        // true; the lowest bit is passed on separately.
        int intValue = ((Integer) integerParam).intValue();
        // When composer.shouldExecute returns false, composer.skipToGroupEnd() runs instead of building the container.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object cached1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached1 == empty) {
                cached1 = new ActionDispatcher(24);
                composer.updateRememberedValue(cached1);
            }
            Function1 dispatchAction = (Function1) cached1;
            // This second rememberedValue read takes the next slot, so both reads must keep this
            // order on every execution; that way the dispatcher built with 24 always returns to
            // dispatchAction and the one built with 25 to dispatchClear.
            cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                cached1 = new ActionDispatcher(25);
                composer.updateRememberedValue(cached1);
            }
            Function1 dispatchClear = (Function1) cached1;
            // Only toState reaches the content lambda; fromState goes to the outer call instead.
            ComposableLambda content = ComposerUtils.rememberComposableLambda(-852919834, new AmountInputAnimatedContent(toState, focused, readOnly, onAction, textStyle, showHint, kind, enabled, onFocusChange, onClear), composer);
            d1.l_2.b(fromState, null, dispatchAction, null, "AmountFieldContainerAnimation", dispatchClear, content, composer, 1794432, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
