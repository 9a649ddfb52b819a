/*
 * Factory whose invoke builds one dependency, chosen by the id fixed at construction. It pulls the
 * collaborators for that dependency from the component passed in.
 */
package app.customdetails;

import kotlin.jvm.functions.Function0;

import app.customdetails.mock.DemoSwitchingRestApi;
import app.formdetails.UnitedFormInteractorImpl;
import app.lanlelia.mapper.SearchElementDtoMapperImpl;
import lantato.repository.NorviRoRepositoryImpl;
import app.navigation20.NavigationRouter;

import ru.NorviRoInteractorImpl;
import ru.telvoro.lantato.data.network.api.RestApi;
import ru.telvoro.lantato.domain.repo.NorviRoRepository;

public final class DetailsFormProvider implements Function0 {
    public final int id;
    public final NorviRoComponentImpl component;

    public DetailsFormProvider(NorviRoComponentImpl norviRoComponentImpl, int i) {
        this.id = i;
        this.component = norviRoComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 each build a new object on every call. Any other id, negatives included,
        // falls to the default and returns getFormDependency().
        switch (this.id) {
            case 0:
                // The lazy's value is cast to NorviRoRepository, so it must hold that type.
                return new NorviRoInteractorImpl((NorviRoRepository) this.component.repositoryLazy.getValue());
            case 1:
                return new NavigationRouter(this.component.coreDependencies.coreComponent.getNavigator());
            case 2:
                // The rest API receives the network API factory, the demo mode provider and the
                // demo API provider, in that order.
                return new DemoSwitchingRestApi(this.component.coreDependencies.coreComponent.getNetworkApiFactory(), this.component.coreDependencies.coreComponent.getDemoModeProvider(), this.component.dependencies.getDemoApiProvider());
            case 3:
                return new UnitedFormInteractorImpl(this.component.getInputInteractor());
            case 4:
                // A fresh SearchElementDtoMapperImpl is made on each call, and the lazy's value
                // must be a RestApi.
                return new NorviRoRepositoryImpl((RestApi) this.component.fileRepositoryLazy.getValue(), new SearchElementDtoMapperImpl());
            default:
                return this.component.dependencies.getFormDependency();
        }
    }
}
