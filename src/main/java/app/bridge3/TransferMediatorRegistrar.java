/*
 * Constructing it installs a ModuleDependenciesFactory4 with selector 0 as MidaNorComponents'
 * static provider, replacing any earlier one, so requests yield FeatureActionsImpl(28).
 */
package app.bridge3;

import midanor.MidaNorComponents;

import ru.telvoro.core.Mediator;

public final class TransferMediatorRegistrar implements Mediator {

    public TransferMediatorRegistrar() {
        MidaNorComponents holder = MidaNorComponents.INSTANCE;
        ModuleDependenciesFactory4 factory = new ModuleDependenciesFactory4(this, 0);
        holder.getClass();
        MidaNorComponents.lanraRaDependencies = factory;
    }
}
