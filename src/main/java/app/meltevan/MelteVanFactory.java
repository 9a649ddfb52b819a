/*
 * Acts as a provider that builds one dependency from the shared JalnoRixComponentImpl, chosen by
 * the variant it was constructed with. Each invoke() call constructs a new top-level object,
 * taking its collaborators from the component's dependencies, coreComponent or restApiLazy fields,
 * so the component must be fully set up before the first call.
 */
package app.meltevan;

import app.jalnorix.JalnoRixImpl;
import jalnorix.navigation.MelteVanRouter;
import zenledex.ZenleDexFormRepositoryImpl;
import meltevan.network.DemoSwitchRestApi;

import kotlin.jvm.functions.Function0;

import ru.telvoro.jalnorix.data.network.api.RestApi;
import ru.telvoro.core.di.CoreComponent;

public final class MelteVanFactory implements Function0 {
    // Selects which object invoke() creates.
    public final int variant;
    public final JalnoRixComponentImpl component;

    public MelteVanFactory(JalnoRixComponentImpl jalnoRixComponentImpl, int i) {
        this.variant = i;
        this.component = jalnoRixComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = 0;
        JalnoRixComponentImpl jalnoRixComponentImpl = this.component;
        switch (this.variant) {
            case 0:
                return new JalnoRixImpl(new ComponentPropertyReference(jalnoRixComponentImpl, i2));
            case 1:
                return new MelteVanRouter(jalnoRixComponentImpl.dependencies.getStorage(), jalnoRixComponentImpl.coreComponent.getGlobalNavigator(), jalnoRixComponentImpl.coreComponent.getContext(), jalnoRixComponentImpl.dependencies.getFeatureFlags(), jalnoRixComponentImpl.coreComponent.getResourceManager(), jalnoRixComponentImpl.dependencies.getLogger());
            case 2:
                CoreComponent coreComponent = jalnoRixComponentImpl.coreComponent;
                return new DemoSwitchRestApi(coreComponent.getDemoMode(), jalnoRixComponentImpl.dependencies.getRestClient(), coreComponent.getContext());
            // Any variant other than 0 to 2 lands here; reading restApiLazy computes its value on
            // first use, and the cast throws ClassCastException if that value is not this RestApi.
            default:
                return new ZenleDexFormRepositoryImpl((RestApi) jalnoRixComponentImpl.restApiLazy.getValue());
        }
    }
}
