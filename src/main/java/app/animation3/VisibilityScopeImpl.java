/*
 * AnimatedVisibilityScope backed by a ComposableHolder that a() returns unchanged. It also holds a
 * size in mutable state, starting at an UnsignedInt of 0.
 */
package app.animation3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;

import animation.ComposableHolder;

import app.swipe.math.UnsignedInt;

public final class VisibilityScopeImpl implements AnimatedVisibilityScope {

    public final ComposableHolder transition;

    public final MutableState sizeState;

    public VisibilityScopeImpl(ComposableHolder transition) {
        this.transition = transition;
        this.sizeState = androidx.compose.runtime.k_2.o(new UnsignedInt(0L));
    }

    @Override
    public final ComposableHolder a() {
        return this.transition;
    }
}
