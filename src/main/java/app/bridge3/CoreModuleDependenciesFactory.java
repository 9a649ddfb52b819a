/*
 * Returns a dependencies object chosen by the index fixed at construction. getDependencies
 * switches on that index and builds a new instance on every call, so nothing is cached. The owner
 * argument is accepted but not stored.
 */
package app.bridge3;

import ru.telvoro.core.di.ModuleDependenciesProvider;

/**
 * Implements ModuleDependenciesProvider.
 */
public final class CoreModuleDependenciesFactory implements ModuleDependenciesProvider {
    /**
     * Selects the switch branch; values 0 to 28 pick a listed case, and the value never changes
     * after construction.
     */
    public final int index;

    public CoreModuleDependenciesFactory(final Object owner, final int index) {
        this.index = index;
    }

    @Override
    public final Object getDependencies() {
        // Any index outside 0 to 28, negatives included, falls to default and yields
        // DependencyProvider(6); for example, index 29 and index -1 both take that path.
        switch (index) {
            // The same class can appear with different arguments, for example ActionsProvider2
            // with 7, 18, 23 and 26 at indices 1, 3, 4 and 5.
            case 0: return new CardDetailsActions2(10);
            case 1: return new ActionsProvider2(7);
            case 2: return new QualeTraDependenciesImpl();
            case 3: return new ActionsProvider2(18);
            case 4: return new ActionsProvider2(23);
            case 5: return new ActionsProvider2(26);
            case 6: return new FeatureActionsImpl2(5);
            case 7: return new FeatureActionsImpl2(19);
            case 8: return new FeatureActionsImpl2(21);
            case 9: return new CodeWordDependenciesImpl();
            case 10: return new FeatureActionsImpl2(27);
            case 11: return new AppDependencies11(2);
            case 12: return new AppDependencies11(8);
            case 13: return new AppDependencies11(9);
            case 14: return new AppDependencies11(15);
            case 15: return new AppDependencies11(18);
            case 16: return new AppDependencies11(25);
            // Cases 17 to 22 differ only in the index given to BraviTroDependencies.
            case 17: return new BraviTroDependencies(2);
            case 18: return new BraviTroDependencies(7);
            case 19: return new BraviTroDependencies(11);
            case 20: return new BraviTroDependencies(16);
            case 21: return new BraviTroDependencies(20);
            case 22: return new BraviTroDependencies(24);
            // Like cases 2 and 9, this case builds a class that takes no argument.
            case 23: return new ZalviNixWiring();
            case 24: return new BraviTroActions2(12);
            case 25: return new BraviTroActions2(16);
            case 26: return new BraviTroActions2(19);
            case 27: return new BraviTroActions2(25);
            case 28: return new DependencyProvider(4);
            default: return new DependencyProvider(6);
        }
    }
}
