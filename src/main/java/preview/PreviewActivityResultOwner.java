package preview;

import androidx.activity.result.ActivityResultRegistryOwner;

import j.g_2;

/**
 * Each owner holds one UnsupportedActivityResultRegistry, so any launch inside a preview fails
 * with IllegalStateException.
 */
public final class PreviewActivityResultOwner implements ActivityResultRegistryOwner {
    public final UnsupportedActivityResultRegistry registry = new UnsupportedActivityResultRegistry();

    @Override
    public final g_2 getActivityResultRegistry() {
        return this.registry;
    }
}
