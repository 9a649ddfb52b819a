/*
 * Exposes the feature toggle API by wrapping two property references on the module inside a
 * delegating adapter.
 */
package app.featuretoggle.di;

import app.data.DelegatingAdapter;

import app.appupdate.wiring.ReceiverPropertyRef;

import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.featuretoggle.di.FeatureToggleComponent;
import ru.telvoro.featuretoggle.di.FeatureToggleModule;
import ru.telvoro.featuretoggle.di.UIModule;

public final class FeatureToggleComponentImpl implements FeatureToggleComponent, FeatureToggleModule, UIModule {
    public final FeatureToggleModuleImpl component;

    public FeatureToggleComponentImpl(FeatureToggleModuleImpl component) {
        this.component = component;
    }

    @Override
    public final FeatureToggleApi getApi() {
        FeatureToggleModuleImpl module = this.component;
        // Each call builds a new adapter. The numbers 19 and 20 select which properties of the
        // module the two references read, so changing them changes what the API delegates to.
        return new DelegatingAdapter(new ReceiverPropertyRef(module, 19), new ReceiverPropertyRef(module, 20));
    }
}
