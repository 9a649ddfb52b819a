/*
 * A Function0 over TorreTecDependencies whose selector picks the result. Selector 0 builds a
 * TorreTecApiImpl and hands it a second provider with selector 1. That provider, like any non-zero
 * selector, returns the session API from the dependencies.
 */
package app.forms.components;

import app.calculator3.TorreTecApiImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.TorreTecDependencies;

public final class DependenciesProvider implements Function0 {
    public final int selector;
    public final TorreTecDependencies dependencies;

    public DependenciesProvider(TorreTecDependencies torreTecDependencies, int n) {
        this.selector = n;
        this.dependencies = torreTecDependencies;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // getSessionApi is not called here; it runs only when the nested provider is
                // invoked.
                return new TorreTecApiImpl(new DependenciesProvider(this.dependencies, 1));
            }
        }
        return this.dependencies.getSessionApi();
    }
}
