/*
 * Builds one of three objects from the shared core component each time it is invoked, with the
 * variant picking which. Every call creates a new instance instead of reusing an earlier one.
 * Variant 0 builds the router from the global navigator and the context. Variant 1 builds a debit
 * card field provider, and any other value a credit card field provider, both from the resource
 * manager.
 */
package lansaria.component;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.mitetec.AppCoreDependencies;

import app.lansaria.input.CreditCardFieldProvider;
import app.lansaria.input.DebitCardFieldProvider;

import lansaria.navigation.LansaRiaRouter;

import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class ServiceProvider implements Function0 {
    public final int variant;
    public final LansaRiaProviders providers;

    public ServiceProvider(LansaRiaProviders providers, int variant) {
        this.variant = variant;
        this.providers = providers;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // coreDependencies is read on every call, so it must be set on providers before
                // the first invoke.
                AppCoreDependencies appCoreDependencies = this.providers.coreDependencies;
                GlobalNavigator navigator = appCoreDependencies.coreComponent.getGlobalNavigator();
                Context context = appCoreDependencies.coreComponent.getContext();
                return new LansaRiaRouter(context, navigator);
            case 1:
                return new DebitCardFieldProvider(this.providers.coreDependencies.coreComponent.getResourceManager());
            default:
                return new CreditCardFieldProvider(this.providers.coreDependencies.coreComponent.getResourceManager());
        }
    }
}
