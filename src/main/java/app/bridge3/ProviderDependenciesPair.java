/*
 * Wraps one shared DelegatingAdapter in a new AdapterDependencies on every call. Index 0 passes 0,
 * and any other index, such as 1 or -5, passes 1, so every result wraps the same adapter.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import ru.telvoro.core.di.ModuleDependenciesProvider;

public final class ProviderDependenciesPair implements ModuleDependenciesProvider {
    public final int index;
    public final DelegatingAdapter adapter;

    public ProviderDependenciesPair(DelegatingAdapter delegatingAdapter, int i) {
        this.index = i;
        this.adapter = delegatingAdapter;
    }

    @Override
    public final Object getDependencies() {
        switch (this.index) {
            case 0:
                return new AdapterDependencies(this.adapter, 0);
            default:
                return new AdapterDependencies(this.adapter, 1);
        }
    }
}
