package actions2;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/**
 * Declares no members, so it adds nothing beyond what the interface itself provides.
 */
public final class NoOpEffectResult implements LifecyclePauseOrDisposeEffectResult {
}
