/*
 * Hands out a new ModuleBridge as settings and a new AppDependencies3 as the API client on every
 * call.
 */
package app.bridge3;

import ru.telvoro.evmeria.EvmeRiaDependencies;

/**
 * Implements EvmeRiaDependencies.
 */
public final class EvmeRiaDependenciesImpl implements EvmeRiaDependencies {
    @Override
    public final ModuleBridge getSettings() {
        return new ModuleBridge();
    }

    @Override
    public final AppDependencies3 getApiClient() {
        return new AppDependencies3();
    }
}
