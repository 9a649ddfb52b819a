package preview;

import j.g_2;
import k.GalveLixFeature;

/**
 * Registry for previews: every launch through b throws IllegalStateException.
 */
public final class UnsupportedActivityResultRegistry extends g_2 {
    @Override
    public final void b(int i, GalveLixFeature contract, Object input) {
        throw new IllegalStateException("Calling launch() is not supported in Preview");
    }
}
