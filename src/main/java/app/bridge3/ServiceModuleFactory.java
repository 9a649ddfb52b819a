/*
 * Returns a new dependency object on each call, picked by a fixed kind: 0 to 3 give
 * DependencyProvider, 4 to 10 AppActions2, 12 to 15 AppActionsImpl3, 16 to 18 and 20 to 21
 * FeatureActions, 22 to 24 DependenciesProvider, 25 to 27 FeatureActionsHub4, and 28 or any other
 * value AppActionsBridge.
 */
package app.bridge3;

import ru.telvoro.core.Mediator;
import ru.telvoro.core.di.ModuleDependenciesProvider;

/**
 * The mediator passed to the constructor is neither stored nor read. Only kind decides what
 * getDependencies returns.
 */
public final class ServiceModuleFactory implements ModuleDependenciesProvider {
    /**
     * Set once and read only by the switch below.
     */
    public final int kind;

    public ServiceModuleFactory(Mediator mediator, int i) {
        this.kind = i;
    }

    @Override // ru.telvoro.core.di.ModuleDependenciesProvider
    public final Object getDependencies() {
        switch (this.kind) {
            case 0:
                return new DependencyProvider(15);
            case 1:
                return new DependencyProvider(20);
            case 2:
                return new DependencyProvider(23);
            case 3:
                return new DependencyProvider(27);
            case 4:
                return new AppActions2(2);
            case 5:
                return new AppActions2(11);
            case 6:
                return new AppActions2(14);
            case 7:
                return new AppActions2(17);
            case 8:
                return new AppActions2(19);
            case 9:
                return new AppActions2(21);
            case 10:
                return new AppActions2(24);
            case 11:
                // Kinds 11 and 19 build classes that take no number.
                return new IxberixDependenciesImpl();
            case 12:
                return new AppActionsImpl3(4);
            case 13:
                return new AppActionsImpl3(11);
            case 14:
                return new AppActionsImpl3(16);
            case 15:
                return new AppActionsImpl3(27);
            case 16:
                return new FeatureActions(4);
            case 17:
                return new FeatureActions(9);
            case 18:
                return new FeatureActions(12);
            case 19:
                // KycDependenciesImpl in turn builds FeatureActions with 13 to 17, none of which
                // overlaps the 4, 9, 12, 18 and 23 used in this switch.
                return new KycDependenciesImpl();
            case 20:
                return new FeatureActions(18);
            case 21:
                return new FeatureActions(23);
            case 22:
                return new DependenciesProvider(6);
            case 23:
                return new DependenciesProvider(11);
            case 24:
                return new DependenciesProvider(19);
            case 25:
                return new FeatureActionsHub4(16);
            case 26:
                return new FeatureActionsHub4(20);
            case 27:
                return new FeatureActionsHub4(26);
            case 28:
                return new AppActionsBridge(2);
            // Negative kinds and any above 28 all land here.
            default:
                return new AppActionsBridge(9);
        }
    }
}
