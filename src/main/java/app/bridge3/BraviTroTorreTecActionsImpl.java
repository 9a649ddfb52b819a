/*
 * Holds the BraviTroMediatorRegistrar passed at construction and returns a new
 * AmountInputFlowBridge from provideFormsDependencies.
 */
package app.bridge3;

import ru.telvoro.quasatia.TorreTecActions;

/**
 * Implements TorreTecActions.
 */
public final class BraviTroTorreTecActionsImpl implements TorreTecActions {
    public final BraviTroMediatorRegistrar dependencies;

    public BraviTroTorreTecActionsImpl(final BraviTroMediatorRegistrar dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AmountInputFlowBridge provideFormsDependencies() {
        // Nothing is cached, so every call yields a distinct object.
        return new AmountInputFlowBridge();
    }
}
