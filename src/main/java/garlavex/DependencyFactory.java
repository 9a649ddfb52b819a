/*
 * Creates one dependency of the GarlaVex component per invocation, with kind selecting which
 * object is built. Each case wires its object from the component's coreComponent services, its
 * external dependencies, and other component-held objects read through getValue(). This makes the
 * factories chain: the interactor pulls the repository, the repository pulls the REST API and two
 * mappers, and those mappers pull further mappers.
 */
package garlavex;

import accrual.mapper.CurrencyMapper;
import accrual.mapper.FnsMapper;
import app.garlavex.api.SwitchingRestApi;
import accruals.byid.GarlaVexInteractorImpl;
import accrualsmapping.AccrualMapper;
import accrualsmapping.AccrualTypeMapper;
import app.accruals.mapping2.AccrualsDependencies2;
import app.accruals.mapping2.FnsAccrualMapper;
import accrualsnavigation.GarlaVexNavigator;
import app.garlavex.repository.GarlaVexRepositoryImpl;
import garlavex.navigation.GarlaVexRouterImpl;
import app.logging.DomainMapper;

import kotlin.jvm.functions.Function0;

import ru.telvoro.garlavex.data.network.api.RestApi;
import ru.telvoro.garlavex.domain.repo.GarlaVexRepository;
import ru.telvoro.core.mapper.CoreMapper;

public final class DependencyFactory implements Function0 {
    public final int kind;
    public final GarlaVexComponentImpl component;

    public DependencyFactory(GarlaVexComponentImpl garlaVexComponentImpl, int i) {
        this.kind = i;
        this.component = garlaVexComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Every call constructs a new object; any reuse of the result is up to whatever holds the
        // returned value.
        switch (this.kind) {
            case 0:
                return new GarlaVexNavigator(this.component.coreComponent.getContext(), this.component.coreComponent.getGlobalNavigator());
            case 1:
                return new FnsMapper((CoreMapper) this.component.baseMapper.getValue(), new CurrencyMapper());
            case 2:
                return new AccrualMapper(new DomainMapper(11), new DomainMapper(12), (CoreMapper) this.component.accrualsUiMapper.getValue(), new AccrualTypeMapper());
            case 3:
                return new AccrualsDependencies2(this.component.coreComponent.getViewStateStore(), this.component.dependencies.getAccrualsDependencies());
            case 4:
                return new FnsAccrualMapper(new DomainMapper(12), new DomainMapper(11), this.component.coreComponent.getResourceManager());
            case 5:
                return new GarlaVexRouterImpl(this.component.coreComponent.getGlobalNavigator(), this.component.coreComponent.getResourceManager());
            case 6:
                return new GarlaVexInteractorImpl((GarlaVexRepository) this.component.repository.getValue(), new DomainMapper(7), this.component.dependencies.getInteractorDependency());
            case 7:
                // Reads the REST API and both the accrual and FNS mappers from the component, so
                // those holders must be resolvable whenever this case runs.
                return new GarlaVexRepositoryImpl(this.component.coreComponent.getViewStateStore(), (RestApi) this.component.restApi.getValue(), (CoreMapper) this.component.accrualMapper.getValue(), (CoreMapper) this.component.fnsMapper.getValue());
            case 8:
                // The API built here receives the demo mode value together with the launcher and
                // the deep link navigator at creation time.
                return new SwitchingRestApi(this.component.coreComponent.getDemoMode(), this.component.dependencies.getApplicationLauncher(), this.component.coreComponent.getDeepLinkNavigator());
            // Any kind of 9 or above, or any negative kind, builds the AccrualMapper from the
            // accrualmapper package, which is a different class from the one built in case 2.
            default:
                return new accrualmapper.AccrualMapper((CoreMapper) this.component.baseMapper.getValue(), (CoreMapper) this.component.accrualDetailsMapper.getValue(), new accrualmapper.AccrualTypeMapper());
        }
    }
}
