/*
 * Provides transfer dependencies on demand: every get builds a new TransferDependenciesImpl around
 * the held TransferServices. It passes 0 when mode is 0 and 1 for any other mode, so mode 7 also
 * gives 1.
 */
package app.bridge3;

import ru.telvoro.core.di.ModuleDependenciesProvider;

public final class ModuleDependenciesFactory3 implements ModuleDependenciesProvider {
    public final int mode;
    public final TransferServices owner;

    public ModuleDependenciesFactory3(TransferServices transferServices, int mode) {
        this.mode = mode;
        this.owner = transferServices;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return new TransferDependenciesImpl(this.owner, 0);
            default:
                return new TransferDependenciesImpl(this.owner, 1);
        }
    }
}
