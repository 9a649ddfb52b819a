package norsavia.core;

/**
 * Holder for discovery sdk component.
 */
public final class DiscoveryHolder {

    public static volatile DiscoveryHolder instance;
    public final DiscoveryImpl discovery;

    public DiscoveryHolder(CustomizationConfig config) {
        this.discovery = new DiscoveryImpl(config);
    }


    /** Create holder with specified config if there is none yet. */
    public static void init(CustomizationConfig config) {
        // The volatile instance lets the unlocked first check see a fully constructed holder. The
        // config from the first call wins and later ones are ignored.
        if (instance == null) {
            // because we modify the instance, we should use double checking
            synchronized (DiscoveryHolder.class) {
                if (instance == null) {
                    instance = new DiscoveryHolder(config);
                }
            }
        }
    }
}
