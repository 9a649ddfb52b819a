/*
 * Supplies module dependencies picked by an integer kind, with getDependencies building a new
 * object on each call. Kinds 0 to 5 give FeatureActionsProvider, 6 to 8 FeatureDependencies2, 9
 * and 10 MultiScreenActions, 11 to 14 AppDependencies, and the rest a mix of classes ending in
 * AppFeatureBridge.
 */
package app.bridge3;

import ru.telvoro.core.di.ModuleDependenciesProvider;

public final class LoanModuleFactory implements ModuleDependenciesProvider {
    /**
     * Set once in the constructor and read only by the switch in getDependencies.
     */
    public final int kind;

    /**
     * obj is neither stored nor read; only i matters.
     */
    public LoanModuleFactory(Object obj, int i) {
        this.kind = i;
    }

    @Override // ru.telvoro.core.di.ModuleDependenciesProvider
    public final Object getDependencies() {
        switch (this.kind) {
            case 0:
                return new FeatureActionsProvider(7);
            case 1:
                return new FeatureActionsProvider(12);
            case 2:
                return new FeatureActionsProvider(18);
            case 3:
                return new FeatureActionsProvider(22);
            case 4:
                return new FeatureActionsProvider(27);
            case 5:
                return new FeatureActionsProvider(29);
            case 6:
                return new FeatureDependencies2(12);
            case 7:
                return new FeatureDependencies2(22);
            case 8:
                return new FeatureDependencies2(26);
            case 9:
                return new MultiScreenActions(5);
            case 10:
                return new MultiScreenActions(9);
            case 11:
                // Kinds 11 to 14 all give the same parameterless AppDependencies.
                return new AppDependencies();
            case 12:
                return new AppDependencies();
            case 13:
                return new AppDependencies();
            case 14:
                return new AppDependencies();
            case 15:
                return new FeatureActionsHub3(0);
            case 16:
                // Kinds 16, 17 and 20 build classes that take no number.
                return new TordeFenDependenciesImpl();
            case 17:
                return new WelviTroDependenciesImpl();
            case 18:
                return new FeatureActionsHub3(22);
            case 19:
                return new FeatureActionsHub3(27);
            case 20:
                return new TorriRioDependencies2();
            case 21:
                return new AppDependencies6(6);
            case 22:
                return new AppDependencies6(17);
            case 23:
                return new AppDependencies6(26);
            case 24:
                return new AppDependencies6(28);
            case 25:
                return new AppFeatureBridge(3);
            case 26:
                return new AppFeatureBridge(8);
            case 27:
                return new AppFeatureBridge(14);
            case 28:
                return new AppFeatureBridge(21);
            // Every other kind, negative or above 28, gets AppFeatureBridge(23).
            default:
                return new AppFeatureBridge(23);
        }
    }
}
