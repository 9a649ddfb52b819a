/*
 * A two-argument Compose lambda (composer, changed flags) with two behaviours picked by kind. The
 * two-argument constructor sets kind 0, which draws the card list and then the bullet list for a
 * Content state. The three-argument constructor sets kind 1, which re-invokes OnboardingContent
 * with the same state and event callback.
 */
package privivo.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privivo.presentation.model.onboarding.OnboardingState;

public final class OnboardingContentLambda implements Function2 {
    public final int kind;
    public final OnboardingState state;
    public final Function1 onEvent;

    public OnboardingContentLambda(OnboardingState state, Function1 function1) {
        this.kind = 0;
        this.state = state;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                int changedFlags = changed;
                // The first argument is true unless the low two bits of changed equal 2, and bit 0
                // goes as the second; with changed = 2, 2 & 3 = 2 gives false.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Kind 0 needs state to be OnboardingState.Content; any other state throws
                    // ClassCastException here.
                    OnboardingState.Content content = (OnboardingState.Content) this.state;
                    OnboardingCardsKt.CardList(content.getModel(), this.onEvent, composer, 0);
                    // The bullets get the FAQ flag from the same model and share the card list's
                    // onEvent.
                    OnboardingBulletsKt.BulletList(0, composer, this.onEvent, content.getModel().getFaqAvailable());
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Throws NullPointerException if changed is null, before anything is drawn.
                changed.getClass();
                // Passes updateChangedFlags(1) every time, whatever changed flags were received.
                OnboardingScreenKt.OnboardingContent(this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    // The extra int only selects the restart variant.
    public OnboardingContentLambda(OnboardingState state, Function1 function1, int variant) {
        this.kind = 1;
        this.state = state;
        this.onEvent = function1;
    }
}
