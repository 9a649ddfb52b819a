/*
 * Describes an animated-visibility entry for Compose tooling. It keeps the given transition holder
 * and fixes its label set to exactly two states, Enter and Exit, whatever values the transition
 * itself holds.
 */
package animation.tooling;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import animation.ComposableHolder;

import animationstate.AnimationStateName;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AnimatedVisibilityAnimation implements ComposeAnimation {

    public final ComposableHolder transition;

    public final Set labels;

    public AnimatedVisibilityAnimation(ComposableHolder transition) {
        this.transition = transition;
        ComposeAnimationType type = ComposeAnimationType.ANIMATED_VISIBILITY;
        Set states = SetsKt.setOf(new AnimationStateName[]{new AnimationStateName("Enter"), new AnimationStateName("Exit")});
        this.labels = states;
    }
}
