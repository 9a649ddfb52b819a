/*
 * Writes one of two results into a shared TaggedWrapper. a() sets the holder's state to
 * IdleState.INSTANCE, while b() first sets flagState to true and then stores a new
 * BooleanState(true) in the holder. Each call replaces whatever state the holder had before.
 */
package textrender;

import androidx.compose.runtime.MutableState;

import app.bridge4.TaggedWrapper;

/**
 * flagState must be an MutableState, or b() throws ClassCastException.
 */
public final class LoadingStateCallback extends b7.h_2 {

    public final MutableState flagState;

    public final TaggedWrapper holder;

    public LoadingStateCallback(MutableState flagState, TaggedWrapper holder) {
        this.flagState = flagState;
        this.holder = holder;
    }

    @Override
    public final void a() {
        this.holder.state = IdleState.INSTANCE;
    }

    @Override
    public final void b() {
        ((MutableState) this.flagState).setValue(Boolean.TRUE);
        BooleanState loadedState = new BooleanState(true);
        this.holder.state = loadedState;
    }
}
