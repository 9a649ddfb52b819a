/*
 * Builds storefront navigation objects on demand from a StorefrontComponentImpl, with id choosing
 * which. Id 0 yields a StorefrontNavigator around a DependencyPropertyRef; any other id yields a
 * StorefrontRouter built from the core component's context and global navigator.
 */
package app.navigation3;

import app.actions.DependencyPropertyRef;
import app.storefront.StorefrontRouter;
import app.storefront5.StorefrontNavigator;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class NavigatorProvider implements Function0 {
    public final int id;

    public final StorefrontComponentImpl component;

    public NavigatorProvider(StorefrontComponentImpl component, int i) {
        this.id = i;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                StorefrontComponentImpl component = this.component;
                // The component and 16 are passed to DependencyPropertyRef as they stand.
                DependencyPropertyRef ref = new DependencyPropertyRef(component, 16);
                return new StorefrontNavigator(ref);
            default:
                // Both values are read from coreComponent on each call, so each invoke builds a
                // new router.
                CoreComponent coreComponent = this.component.coreComponent;
                GlobalNavigator navigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                return new StorefrontRouter(context, navigator);
        }
    }
}
