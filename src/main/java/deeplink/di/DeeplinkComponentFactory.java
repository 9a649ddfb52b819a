/*
 * Acts as a provider for the deeplink component, selected by id. Each instance remembers the
 * component and an id, and invoke builds or fetches the matching object each time it is called.
 * Ids 0 to 3 construct new objects from the component's deeplink dependencies and core component,
 * while higher ids only return values already held by the component.
 */
package deeplink.di;

import app.deeplink.DeepLinkIntentObserver;
import app.deeplink.DeeplinkApiImpl;
import app.deeplink.handlers.DeepLinkHandlerImpl;

import deeplink.analytics.AmplitudeDeeplinkAnalytics;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.deeplink.DeepLinkHandler;
import ru.telvoro.deeplink.DeepLinkNavigator;
import ru.telvoro.deeplink.DeeplinkDependencies;
import ru.telvoro.deeplink.infrastructure.analytics.DeeplinkAnalytics;

public final class DeeplinkComponentFactory implements Function0 {

    public final int id;
    public final DeeplinkComponentImpl component;

    public DeeplinkComponentFactory(DeeplinkComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        DeeplinkComponentImpl deeplinkComponentImpl = this.component;
        switch (i) {
            case 0:
                // The API gets two lazies backed by providers 4 and 5, so the navigator and the
                // handler are read from the component only when those lazies are first used.
                return new DeeplinkApiImpl(LazyKt.lazy(new DeeplinkComponentFactory(deeplinkComponentImpl, 4)), LazyKt.lazy(new DeeplinkComponentFactory(deeplinkComponentImpl, 5)), deeplinkComponentImpl.coreComponent.getActivityIntentHandler(), (DeepLinkIntentObserver) deeplinkComponentImpl.deepLinkIntentObserver.getValue());
            case 1:
                DeeplinkDependencies deeplinkDependencies = deeplinkComponentImpl.deeplinkDependencies;
                // Combines six values from deeplinkDependencies with the core component's
                // coroutine scope and client manager, and with the component's analytics value.
                return new DeepLinkHandlerImpl(deeplinkDependencies.getRouter(), deeplinkDependencies.getNavigator(), deeplinkDependencies.getLogger(), deeplinkDependencies.getConfig(), deeplinkComponentImpl.coreComponent.getCoroutineScope(), deeplinkDependencies.getTracker(), (DeeplinkAnalytics) deeplinkComponentImpl.deeplinkAnalytics.getValue(), deeplinkComponentImpl.coreComponent.getClientManager());
            case 2:
                return new AmplitudeDeeplinkAnalytics(deeplinkComponentImpl.deeplinkDependencies.getSettings());
            case 3:
                // The observer wraps whatever handler the component currently holds.
                return new DeepLinkIntentObserver((DeepLinkHandler) deeplinkComponentImpl.deepLinkHandler.getValue());
            case 4:
                return (DeepLinkNavigator) deeplinkComponentImpl.deepLinkNavigator.getValue();
            // Id 5, and any other id not matched above, returns the handler.
            default:
                return (DeepLinkHandler) deeplinkComponentImpl.deepLinkHandler.getValue();
        }
    }
}
