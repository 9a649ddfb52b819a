/*
 * Each instance supplies one JaltaRo dependency, chosen by the id fixed at construction and built
 * inside invoke from the shared component's deps, coreComponent and lazyHelper. Id 2 returns
 * whatever deps holds for feature flags, while ids 0, 1 and every other id build a new object on
 * every call.
 */
package app.di2;

import app.apiconfig.JaltaRoApiImpl;
import app.mappers.C2GPossibilityRequestDtoMapper;
import app.mappers.CbrpmMapper;
import app.serviceconfig.BelveVel;
import app.session.JaltaRoRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.jaltaro.JaltaRoDependencies;
import ru.telvoro.jaltaro.data.network.api.GostTlsRestApi;

public final class DependencyFactory implements Function0 {
    public final int id;
    public final JaltaRoComponentImpl component;

    public DependencyFactory(JaltaRoComponentImpl jaltaRoComponentImpl, int n) {
        this.id = n;
        this.component = jaltaRoComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0–2, negative ones included, leaves the switch here and falls through to
        // the repository construction below it.
        switch (this.id) {
            default: {
                break;
            }
            case 2: {
                JaltaRoDependencies jaltaRoDependencies = this.component.deps;
                return jaltaRoDependencies.getFeatureFlags();
            }
            case 1: {
                // The navigator here comes from coreComponent, whereas the repository below takes
                // its navigator from deps.
                BelveVel belveVel = new BelveVel(this.component.coreComponent.getNavigator(), this.component.deps.getLogger());
                return belveVel;
            }
            case 0: {
                JaltaRoApiImpl jaltaRoApiImpl = new JaltaRoApiImpl(this.component.coreComponent.getContext(), this.component.deps.getResourceProvider());
                return jaltaRoApiImpl;
            }
        }
        // The cast throws ClassCastException if lazyHelper's value is not a GostTlsRestApi, and
        // both mappers are created anew for each call.
        JaltaRoRepositoryImpl jaltaRoRepositoryImpl = new JaltaRoRepositoryImpl((GostTlsRestApi) this.component.lazyHelper.getValue(), this.component.deps.getNavigator(), this.component.deps.getAnalytics(), new CbrpmMapper(), new C2GPossibilityRequestDtoMapper());
        return jaltaRoRepositoryImpl;
    }
}
