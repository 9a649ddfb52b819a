/*
 * Builds a one-element provider list when the class loads and keeps the first non-null candidate,
 * so the shared provider is a new DefaultProvider; a null candidate would end the scan with null.
 */
package norsavia.core;

import java.util.ArrayList;
import java.util.List;

public abstract class ProviderSelector {
    public static final DefaultProvider provider;

    static {
        List providers = new ArrayList();
        providers.add(new DefaultProvider());
        DefaultProvider best = null;
        for (DefaultProvider candidate : (List<DefaultProvider>) providers) {
            if (candidate == null) {
                best = null;
                break;
            }
            if (best == null) best = candidate;
        }
        provider = best;
    }
}
