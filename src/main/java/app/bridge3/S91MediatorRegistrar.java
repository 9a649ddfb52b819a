/*
 * Constructing it installs a ModuleProviderFactory, holding this registrar and selector 12, as
 * CardViewModelFactories' static provider.
 */
package app.bridge3;

import app.carddetails7.CardViewModelFactories;

import ru.telvoro.core.Mediator;

public final class S91MediatorRegistrar implements Mediator {

    public S91MediatorRegistrar() {
        CardViewModelFactories holder = CardViewModelFactories.INSTANCE;
        ModuleProviderFactory factory = new ModuleProviderFactory(this, 12);
        holder.getClass();
        // Replaces any earlier provider.
        CardViewModelFactories.dependenciesProvider = factory;
    }
}
