/*
 * Exposes the A2D API through the shared A2DComponentProvider: each constructed mediator installs
 * a new kind-0 ModuleProviderFactory on the provider's static field, and getA2DApi reads the API
 * from the provider's component.
 */
package app.bridge3;

import app.a2d.A2DComponentProvider;
import ru.telvoro.a2d.api.A2DApi;
import ru.telvoro.core.Mediator;

public final class A2DMediator implements Mediator {
    public A2DMediator() {
        A2DComponentProvider provider = A2DComponentProvider.INSTANCE;
        ModuleProviderFactory initializer = new ModuleProviderFactory(this, 0);
        // Throws NullPointerException if INSTANCE is null; the result is not used otherwise.
        provider.getClass();
        // Registers the factory the provider uses to build its component lazily.
        A2DComponentProvider.moduleProviderFactory = initializer;
    }

    public static A2DApi getA2DApi() {
        return A2DComponentProvider.INSTANCE.getA2DComponent().getA2DApi();
    }
}
