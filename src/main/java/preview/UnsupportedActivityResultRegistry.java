/*
 * Subclasses ActivityResultRegistry and overrides only onLaunch, so registering contracts still
 * goes through the base class and only the launch step fails.
 */
package preview;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Registry for previews: every launch throws IllegalStateException.
 */
public final class UnsupportedActivityResultRegistry extends ActivityResultRegistry {
    @Override
    public final <I, O> void onLaunch(int i, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
        throw new IllegalStateException("Calling launch() is not supported in Preview");
    }
}
