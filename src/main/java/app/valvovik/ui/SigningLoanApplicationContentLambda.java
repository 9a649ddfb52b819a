package app.valvovik.ui;

import androidx.compose.runtime.Composer;

import app.compose7.AnimatedSpecModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState;

/**
 * Composable lambda that renders the signing screen content for the given state.
 */
public final class SigningLoanApplicationContentLambda implements Function2 {
    /**
     * 0 when built with the four-argument constructor, 1 with the three-argument one.
     */
    public final int variant;
    public final SigningLoanApplicationState.Content content;
    public final AnimatedSpecModifier layout;
    public final Function1 onEvent;

    /**
     * marker is not stored. It only selects variant 0.
     */
    public SigningLoanApplicationContentLambda(Function1 function1, SigningLoanApplicationState.Content content, AnimatedSpecModifier view, int marker) {
        this.variant = 0;
        this.onEvent = function1;
        this.content = content;
        this.layout = view;
    }

    public SigningLoanApplicationContentLambda(Function1 function1, SigningLoanApplicationState.Content content, AnimatedSpecModifier view) {
        this.variant = 1;
        this.onEvent = function1;
        this.content = content;
        this.layout = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                int w = androidx.compose.runtime.k_2.w(513);
                ConfirmationScreen.screenContent(this.onEvent, this.content, this.layout, composer, w);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj2).intValue();

                // Content is drawn only when composer.shouldExecute returns true. Its arguments are bit 0 and
                // whether the low two bits differ from 2; for example, 2 gives 0 and false, and 3
                // gives 1 and true. Otherwise composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ConfirmationScreen.screenContent(this.onEvent, this.content, this.layout, composer, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
