/*
 * Hands the module its dependencies, creating a new object on each getter call. Twelve getters
 * return FeatureActionsHub3 built with a code, and three return their own classes through
 * no-argument constructors.
 */
package app.bridge3;

import ru.telvoro.tordefen.TordeFenDependencies;

public final class TordeFenDependenciesImpl implements TordeFenDependencies {
    @Override public SafetyFaqActions getNavigationDependency() { return new SafetyFaqActions(); }
    /**
     * The FeatureActionsHub3 codes used here are 1 through 12, each once: getCoreDependency passes
     * 1, getNetworkDependency 8 and getAuthDependency 12. A new getter given a code from that set
     * would be constructed with the same argument as an existing one.
     */
    @Override public FeatureActionsHub3 getNetworkDependency() { return new FeatureActionsHub3(8); }
    @Override public FeatureActionsHub3 getFeatureDependency() { return new FeatureActionsHub3(3); }
    @Override public FeatureActionsHub3 getAuthDependency() { return new FeatureActionsHub3(12); }
    @Override public PhoneCallsDetectorActionsImpl getRouterDependency() { return new PhoneCallsDetectorActionsImpl(); }
    @Override public FeatureActionsHub3 getAnalyticsDependency() { return new FeatureActionsHub3(10); }
    @Override public FeatureActionsHub3 getConfigDependency() { return new FeatureActionsHub3(2); }
    @Override public FeatureActionsHub3 getLoggerDependency() { return new FeatureActionsHub3(4); }
    @Override public FeatureActionsHub3 getPreferencesDependency() { return new FeatureActionsHub3(9); }
    @Override public FeatureActionsHub3 getDatabaseDependency() { return new FeatureActionsHub3(7); }
    @Override public FeatureActionsHub3 getApiDependency() { return new FeatureActionsHub3(6); }
    @Override public FeatureActionsHub3 getCoreDependency() { return new FeatureActionsHub3(1); }
    @Override public BottomNavBarActionsImpl2 getStorageDependency() { return new BottomNavBarActionsImpl2(); }
    @Override public FeatureActionsHub3 getCryptoDependency() { return new FeatureActionsHub3(11); }
    @Override public FeatureActionsHub3 getDispatcherDependency() { return new FeatureActionsHub3(5); }
}
