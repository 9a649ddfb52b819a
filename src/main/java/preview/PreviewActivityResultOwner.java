/*
 * Supplies preview code with an ActivityResultRegistry that is always the single
 * UnsupportedActivityResultRegistry created with this owner, so any launch through it throws.
 */
package preview;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;

public final class PreviewActivityResultOwner implements ActivityResultRegistryOwner {
    public final UnsupportedActivityResultRegistry registry = new UnsupportedActivityResultRegistry();

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return this.registry;
    }
}
