package actions2;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/**
 * Does nothing when the effect pauses or is disposed.
 */
public final class NoOpEffectResult implements LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}
