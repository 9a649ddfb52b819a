/*
 * Compose content for the form review fragment, with two modes. Kind 0 wraps a kind-1 instance
 * through ComposerUtils.rememberUpdatedFunction and gives it to ViennaUiUtils.viennaSurface. Kind
 * 1 renders FormReviewScreen with the fragment's view model. As the event callback, it passes a
 * remembered function reference to that view model's perform method.
 */
package app.lansaria.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.lansaria.presentation.ui.fragment.FormReviewFragment;

import lansaria.ui.FormReviewScreenKt;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.actions4.FormReviewViewModel;

import app.dispatch7.EventRouterFunction;
import androidx.compose.ui.Modifier;

public final class FormReviewContent implements Function2 {
    // Selects which body invoke runs
    public final int kind;
    public final FormReviewFragment fragment;

    public FormReviewContent(FormReviewFragment formReviewFragment, int i) {
        this.kind = i;
        this.fragment = formReviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each execution builds a new kind-1 instance for the same fragment before
                    // handing it to the remember helper.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1300932790, new FormReviewContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The Lazy itself is read before the skip check, but getValue runs only when the
                // body executes.
                Lazy viewModel = this.fragment.viewModel;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier layoutScope = b3_2.c;
                    FormReviewViewModel formReviewViewModel = (FormReviewViewModel) viewModel.getValue();
                    // Both reads call getValue on the same Lazy. One goes to the screen as its
                    // model; the other is tracked by changedInstance and bound as the receiver of
                    // perform.
                    FormReviewViewModel eventReceiver = (FormReviewViewModel) viewModel.getValue();
                    // The perform reference is recreated when J is true for the view model or H
                    // returns Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    boolean changed = composer2.changedInstance(eventReceiver);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The reference names perform by its JVM descriptor, which takes a
                        // FormReviewEvent and returns void, and binds it to eventReceiver.
                        remembered = new EventRouterFunction(1, eventReceiver, FormReviewViewModel.class, "perform", "perform(Lru/telvoro/lansaria/presentation/model/event/FormReviewEvent;)V", 0, 9);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast through KFunction to Function1, so it must be
                    // the EventRouterFunction stored above; anything else throws
                    // ClassCastException.
                    FormReviewScreenKt.FormReviewScreen(formReviewViewModel, (Function1) (KFunction) remembered, layoutScope, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
