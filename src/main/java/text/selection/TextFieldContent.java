/*
 * Nests two composition layers for a selectable text field using one class. Case 0 wraps content
 * in the selector's selection scope and remembers a case 1 instance inside it. Case 1 provides the
 * TextSelectionState through a composition local, then draws SelectionContent with the content and
 * the selector.
 */
package text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

import app.ui.pin.TextBoundaryUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    public final int caseIndex;
    public final PaymentSelector selector;
    public final ComposableLambda content;
    public final TextSelectionState state;

    public TextFieldContent(PaymentSelector paymentSelector, TextSelectionState textSelectionState, ComposableLambda composableLambda) {
        this.caseIndex = 0;
        this.selector = paymentSelector;
        this.state = textSelectionState;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                // Both cases skip through skipToGroupEnd when the low change bits equal 2 and the
                // composer allows skipping.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaymentSelector paymentSelector = this.selector;
                    // The inner instance comes from the second constructor, which is what makes it
                    // run case 1 when invoked.
                    TextBoundaryUtils.withSelection(paymentSelector, ComposerUtils.rememberLambda(-284825865, new TextFieldContent(this.state, this.content, paymentSelector), composer), composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The state is visible to everything composed inside SelectionContent.
                    k_2.a(DeactivateUserRequest.local.a(this.state), ComposerUtils.rememberLambda(610483127, new SelectionContent(this.content, this.selector), composer), composer, 56);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The (state, content, selector) parameter order differs from the first constructor and
     * selects case 1.
     */
    public TextFieldContent(TextSelectionState textSelectionState, ComposableLambda composableLambda, PaymentSelector paymentSelector) {
        this.caseIndex = 1;
        this.state = textSelectionState;
        this.content = composableLambda;
        this.selector = paymentSelector;
    }
}
