/*
 * Supplies the LorviNorV2 dependencies, creating each object afresh on every call. The two
 * schedulers are FeatureActionsHub3 instances built with 28 and 29, and storage is an
 * AppActionsImpl6.
 */
package app.bridge3;

import ru.telvoro.torsanix.LorviNorV2Dependencies;

public final class TorriRioDependencies2 implements LorviNorV2Dependencies {
    @Override
    public final FeatureActionsHub3 getIoScheduler() {
        return new FeatureActionsHub3(28);
    }

    @Override
    public final FeatureActionsHub3 getMainScheduler() {
        return new FeatureActionsHub3(29);
    }

    @Override
    public final AppActionsImpl6 getStorage() {
        return new AppActionsImpl6();
    }
}
