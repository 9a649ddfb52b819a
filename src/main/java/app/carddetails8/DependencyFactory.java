/*
 * Builds one card-details dependency on demand: invoke reads the type fixed at construction and
 * assembles a new object from the component's dependencies and core component. Each call to invoke
 * creates a fresh instance.
 */
package app.carddetails8;

import kotlin.jvm.functions.Function0;

import ru.telvoro.carddetailsv2.CardDetailsV2Dependencies;
import ru.telvoro.core.di.CoreComponent;

import app.cyribex.ValnoTraInteractorImpl;
import app.cyribex.WelviTroInteractorImpl;

import carddetails.network.CardDetailsRestApi;

/**
 * Creates one of the card details dependencies, selected by {@code type}.
 */
public final class DependencyFactory implements Function0 {

    public final int type;

    public final CardDetailsComponent component;

    public DependencyFactory(CardDetailsComponent component, int type) {
        this.type = type;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Type 0 builds the interactor from device info and locale, and type 1 the one from pin
        // manager, strings and client manager; any other value, not only 2, falls through to the
        // REST API built from demo mode, crash reporter and deep-link navigator.
        switch (type) {
            case 0:
                return new ValnoTraInteractorImpl(this.component.dependencies.getDeviceInfo(), this.component.dependencies.getLocale());
            case 1:
                return new WelviTroInteractorImpl(this.component.dependencies.getPinManager(), this.component.dependencies.getStringProvider2(), this.component.coreComponent.getClientManager());
            default:
                return new CardDetailsRestApi(this.component.coreComponent.getDemoMode(), this.component.dependencies.getCrashReporter2(), this.component.coreComponent.getDeepLinkNavigator());
        }
    }
}
