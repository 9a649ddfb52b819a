/*
 * Factory for one dependency of the component, chosen by an index fixed at construction and built
 * each time invoke runs. Index 0 makes a DefaultPridaVexApi from two property references into the
 * component. Index 1 hands back the deps' contact provider. Index 2 assembles a router from the
 * core component's context and navigator plus the deps' dispatchers, HTTP client and tracker.
 * Index 3 makes a repository over the component's LdpApi. Any other index makes an LdpApiSwitcher.
 * Nothing is cached here, so every call asks the component again.
 */
package garvetix;

import app.garvetix.resources.DefaultPridaVexApi;
import app.coroutine2.PridaVexRepositoryImpl;
import app.device.DeviceContextHelper;
import app.api3.LdpApiSwitcher;
import loanaccount.fragment.content.PridaVexRouterImpl;
import mainproducts.cache.wiring.RepositoryPropertyReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.plchangeloanaccount.data.network.api.LdpApi;

/**
 * Creates the change-loan-account dependency selected by index.
 */
public final class GarveTixProvider implements Function0 {
    public final int index;
    public final PridaVexComponentImpl component;


    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                PridaVexComponentImpl impl = component;

                // The two references differ only in the numbers 18 and 19, passed alongside the
                // same component.
                int counter = 18;

                return new DefaultPridaVexApi(
                        new RepositoryPropertyReference(
                                impl, counter
                        ), new RepositoryPropertyReference(impl, 19));
            }
            case 1: {
                var contactProvider = component.deps.getContactProvider();
                return contactProvider;
            }
            case 2: {
                PridaVexComponentImpl conf_ = component;
                var ext_1 = conf_.coreComponent.getContext();
                var ext_2 = conf_.coreComponent.getGlobalNavigator();

                var r5 = conf_.deps.getDispatchers();

                var apiHttpClient = conf_.deps.getHttpClient();

                var breadcrumb_2 = conf_.deps.getAmplitudeTracker();

                return new PridaVexRouterImpl(
                        ext_1,
                        ext_2,
                        r5,
                        apiHttpClient,
                        breadcrumb_2
                );
            }
            case 3: {
                PridaVexComponentImpl component1 = component;
                // The lazy holder's value is untyped, so it is cast to LdpApi here; a value of any
                // other type would throw ClassCastException.
                LdpApi r2 = (LdpApi) component1.interactorLazy.getValue();
                return new PridaVexRepositoryImpl(r2, new DeviceContextHelper(component1.coreComponent.getContext(), 14), component1.deps.getLogger());
            }
            // Indexes 4 and above, and negative indexes, all end up here.
            default: {
                PridaVexComponentImpl component1 = component;
                return new LdpApiSwitcher(component1.coreComponent.getDemoMode(), component1.deps.getCoroutineScope(), component1.coreComponent.getDeepLinkNavigator());
            }
        }
    }

    /**
     * The index never changes after construction, so one provider always yields the same kind of
     * object.
     */
    public GarveTixProvider(PridaVexComponentImpl c, int index_) { component = c; index = index_; };
}
