/*
 * Transition-based tooling entry holding a transition holder and a label set supplied by the
 * caller. a() returns the held transition, so code working through TransitionBasedAnimation can
 * reach it.
 */
package animation.tooling;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;
import androidx.compose.ui.tooling.animation.TransitionBasedAnimation;

import animation.ComposableHolder;

import java.util.Set;

public final class TransitionAnimation implements ComposeAnimation, TransitionBasedAnimation {

    public final ComposableHolder transition;

    public final Set labels;

    public TransitionAnimation(ComposableHolder transition, Set labels) {
        this.transition = transition;
        this.labels = labels;
        ComposeAnimationType type = ComposeAnimationType.TRANSITION_ANIMATION;
    }

    @Override
    public final ComposableHolder a() {
        return this.transition;
    }
}
