/*
 * Creates one receipt-component dependency per call, picked by the integer kind fixed at
 * construction. Each invoke builds a new object from the component's core component, its external
 * deps or its other bindings. Kinds 2 and 3 read other bindings through getValue, so those
 * bindings must be resolvable when this runs.
 */
package app.receipt.di;

import app.actions.DependencyPropertyRef;
import app.receipt.ReceiptApiImpl;
import app.receipt.analytics.AmplitudeReceiptAnalytics;
import app.receipt.enummap.ReceiptRouter;
import receiptapi.RestReceiptRepository;
import receiptapi2.DemoAwareRestApi;
import receipt.fraud.ReceiptFraudInteractor;

import kotlin.jvm.functions.Function0;

import ru.telvoro.receipt.data.network.api.RestApi;
import ru.telvoro.receipt.domain.repo.ReceiptRepository;

/**
 * Provider for the receipt component's bindings; {@code kind} selects which one is created.
 */
public final class ReceiptDependenciesFactory implements Function0 {
    public final int kind;
    public final ReceiptComponentImpl component;

    public ReceiptDependenciesFactory(ReceiptComponentImpl component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The component is handed over wrapped in a DependencyPropertyRef with its fixed
                // index, not as a built value.
                return new ReceiptApiImpl(new DependencyPropertyRef(component, 17));
            case 1:
                return new ReceiptRouter(component.coreComponent.getGlobalNavigator(),
                        component.coreComponent.getContext(), component.coreComponent.getResourceManager(),
                        component.deps.getCoreNavigation(), component.deps.getCoreUtils());
            case 2:
                // The cast assumes the restApi binding yields a RestApi; any other object throws
                // ClassCastException here.
                return new RestReceiptRepository((RestApi) component.restApi.getValue());
            case 3:
                // The receipt repository binding is resolved now, so a fraud interactor can only
                // be built once that binding can produce a ReceiptRepository.
                return new ReceiptFraudInteractor((ReceiptRepository) component.receiptRepository.getValue());
            case 4:
                return new DemoAwareRestApi(component.coreComponent.getDemoMode(), component.deps.getCoreUtils(), component.coreComponent.getDeepLinkNavigator());
            // Every kind outside 0 to 4, including negative values, falls through to the analytics
            // object built from the core API.
            default:
                return new AmplitudeReceiptAnalytics(component.deps.getCoreApi());
        }
    }
}
