/*
 * Builds dependencies on request by selector: 0 gives a new FeatureActionsImpl(28), and anything
 * else gives a new AppDependencies8 around the PririNixMediator.
 */
package app.bridge3;

import ru.telvoro.core.Mediator;
import ru.telvoro.core.di.ModuleDependenciesProvider;

public final class ModuleDependenciesFactory4 implements ModuleDependenciesProvider {

    public final Mediator mediator;
    public final int selector;

    /**
     * The mediator must match the selector: a TransferMediatorRegistrar for 0, a
     * PririNixMediator for anything else.
     */
    public ModuleDependenciesFactory4(Mediator mediator, int selector) {
        this.selector = selector;
        this.mediator = mediator;
    }

    @Override
    public final Object getDependencies() {
        switch (selector) {
            case 0:
                // A mismatched mediator fails here with ClassCastException at request time, not in
                // the constructor.
                TransferMediatorRegistrar mediator = (TransferMediatorRegistrar) this.mediator;
                mediator.getClass();
                // The cast mediator is only null-checked and never passed on.
                return new FeatureActionsImpl(28);
            default:
                PririNixMediator goalMediator = (PririNixMediator) this.mediator;
                return new AppDependencies8(goalMediator);
        }
    }
}
