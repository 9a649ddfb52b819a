/*
 * Wires BraviTroFactories to a ModuleProviderFactory that holds this registrar with selector 20.
 */
package app.bridge3;

import app.bravitro.BraviTroFactories;

import ru.telvoro.core.Mediator;

/**
 * Constructing this registrar overwrites the static provider in BraviTroFactories.
 */
public final class AaMediatorRegistrar implements Mediator {

    public AaMediatorRegistrar() {
        BraviTroFactories holder = BraviTroFactories.INSTANCE;
        ModuleProviderFactory factory = new ModuleProviderFactory(this, 20);
        holder.getClass();
        // Runs on every construction, so the most recently built registrar's factory is the one in
        // use.
        BraviTroFactories.dependenciesProvider = factory;
    }
}
