/*
 * Maps an index fixed at construction to a newly built dependencies object on every
 * getDependencies call; the owner argument is not kept.
 */
package app.bridge3;

import ru.telvoro.core.di.ModuleDependenciesProvider;

/**
 * Implements ModuleDependenciesProvider.
 */
public final class ModuleDependenciesFactory2 implements ModuleDependenciesProvider {
    /**
     * Chooses the switch branch and never changes after construction.
     */
    public final int index;

    public ModuleDependenciesFactory2(final Object owner, final int index) {
        this.index = index;
    }

    @Override
    public final Object getDependencies() {
        // Indices 14 and 15 both build CyteLixActions2, and any index outside 0 to 16, negatives
        // included, falls to default and builds EldaDexActionsAdapter(20); for example, 17 and -1
        // both do.
        switch (index) {
            case 0: return new ActionsProvider(2);
            case 1: return new ActionsProvider(13);
            case 2: return new ActionsProvider(16);
            case 3: return new ActionsProvider(18);
            case 4: return new ActionsProvider(28);
            case 5: return new WidgetActionsAdapter(5);
            case 6: return new WidgetActionsAdapter(7);
            case 7: return new WidgetActionsAdapter(27);
            case 8: return new ActionsRouter2(4);
            case 9: return new ActionsRouter2(7);
            case 10: return new ActionsRouter2(27);
            case 11: return new TransferActionsImpl2(1);
            case 12: return new TransferActionsImpl2(6);
            case 13: return new TransfersV2DependenciesImpl();
            case 14: return new CyteLixActions2();
            case 15: return new CyteLixActions2();
            case 16: return new app.broker.main.SyviMexDependencies();
            default: return new app.history.EldaDexActionsAdapter(20);
        }
    }
}
