/*
 * One Compose function class whose variant field picks among three nested steps. Variant 0 draws a
 * Vienna surface whose content is variant 1, variant 1 draws FeedbackContent whose slot is variant
 * 2, and variant 2 shows the feedback sheet with a remembered ActionDispatcher for the fragment.
 * Each step builds the next with the same actions and fragment, so both are shared down the chain.
 * Every variant skips its work when shouldExecute returns false.
 */
package ui.pelmenia.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.call.ui.FeedbackSection;

import app.ui.callbacks.ActionDispatcher;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import ru.telvoro.pelmenia.FeedbackActions;
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFeedbackFragment;

public final class FeedbackLambda implements Function2 {
    public final int variant;
    public final FeedbackActions actions;
    public final PelmeNiaFeedbackFragment fragment;

    public FeedbackLambda(FeedbackActions feedbackActions, PelmeNiaFeedbackFragment pelmeNiaFeedbackFragment, int i) {
        this.variant = i;
        this.actions = feedbackActions;
        this.fragment = pelmeNiaFeedbackFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // With flags 2 the first argument is false and the second 0. With flags 3 it is
                // true and 1, so the body runs when shouldExecute allows.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The variant-1 step is wrapped through rememberUpdatedFunction with this
                    // composer, and the result becomes the surface's content.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-81449160, new FeedbackLambda(this.actions, this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    // Runs when shouldExecute returns false, leaving the group's earlier output in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    FeedbackSection.FeedbackContent(6, composer2, null, ComposerUtils.rememberUpdatedFunction(-873177187, new FeedbackLambda(this.actions, this.fragment, 2), composer2));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so a value such as 5 acts like 2.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    PelmeNiaFeedbackFragment pelmeNiaFeedbackFragment = this.fragment;
                    boolean changed = composer3.changedInstance(pelmeNiaFeedbackFragment);
                    Object remembered = composer3.rememberedValue();
                    // A new ActionDispatcher is built only when J returns true for the fragment or
                    // H returns Composer.Companion.getEmpty(). Otherwise the earlier object is passed on unchanged.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionDispatcher(pelmeNiaFeedbackFragment, 16);
                        composer3.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to Function0, so whatever is stored in this
                    // slot must be a Function0, or this line throws ClassCastException.
                    this.actions.FeedbackSheet((Function0) remembered, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
