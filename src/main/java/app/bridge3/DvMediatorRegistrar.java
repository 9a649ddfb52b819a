/*
 * Constructing it installs a ModuleDependenciesAdapter, holding this registrar and selector 9, as
 * Me2MeComponentHolder's static provider.
 */
package app.bridge3;

import ru.telvoro.core.Mediator;

import app.me2me.ui.Me2MeComponentHolder;

public final class DvMediatorRegistrar implements Mediator {

    public DvMediatorRegistrar() {
        Me2MeComponentHolder holder = Me2MeComponentHolder.INSTANCE;
        ModuleDependenciesAdapter factory = new ModuleDependenciesAdapter(this, 9);
        holder.getClass();
        // Replaces any earlier provider.
        Me2MeComponentHolder.me2MeComponentHolder = factory;
    }
}
