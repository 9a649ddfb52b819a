/*
 * Builds one of eleven accruals objects, chosen by the kind given at construction, and returns a
 * new instance on every invoke. Each branch reads its inputs from the shared TaldaZaComponentImpl:
 * its core component, its deps and its lazy holders. Kinds 0 through 9 each map to one type, and
 * every other value falls through to the last branch. The lazy-backed branches (5, 6 and 7) cast
 * what the holders yield, so a holder of the wrong type only fails when that kind is invoked.
 */
package accruals.di;

import app.accruals.mapping.PaymentDetailsMapper;
import app.accruals.mapping.ResourceHolder;
import app.accruals.mapping.ResourceProvider;
import app.accruals.mapping.ResourceScope;
import taldaza.TaldaZaApiImpl;
import accruals.navigation.AccrualsRouterImpl;
import accruals.interactor.TaldaZaInteractorImpl;
import accruals.interactor.SelectPayVariantInteractorImpl;
import app.accrual.repo.TaldaZaRepositoryImpl;
import app.accrual.repo.AccrualsPhotoRepositoryImpl;
import accrual.payment.network.DemoAwareRestApi;
import valvolio.di.ComponentPropertyReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.taldaza.data.cache.AccrualsPhotoCache;
import ru.telvoro.taldaza.data.cache.DataCache;
import ru.telvoro.taldaza.data.network.api.RestApi;
import ru.telvoro.taldaza.domain.repo.TaldaZaRepository;
import ru.telvoro.core.di.CoreComponent;

public final class AccrualsComponentFactory implements Function0 {
    /**
     * Selects the branch in invoke and is fixed for the object's life; any value outside 0–9,
     * negatives included, builds a ResourceScope.
     */
    public final int kind;
    public final TaldaZaComponentImpl component;

    public AccrualsComponentFactory(TaldaZaComponentImpl component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TaldaZaComponentImpl c0 = this.component;
                return new SelectPayVariantInteractorImpl(c0.deps.getSelectPayVariantDependency(), c0.getInteractorDependency());
            case 1:
                TaldaZaComponentImpl c1 = this.component;
                return new PaymentDetailsMapper(c1.coreComponent.getResourceManager());
            case 2:
                TaldaZaComponentImpl c2 = this.component;
                return new ResourceProvider(c2.coreComponent.getResourceManager());
            case 3:
                TaldaZaComponentImpl c3 = this.component;
                // Case 3 hands TaldaZaApiImpl two ComponentPropertyReference objects over the same
                // component, with indexes 3 and 4, instead of built values, so the API gets
                // accessors bound to this component.
                ComponentPropertyReference firstProvider = new ComponentPropertyReference(c3, 3);
                ComponentPropertyReference secondProvider = new ComponentPropertyReference(c3, 4);
                return new TaldaZaApiImpl(firstProvider, secondProvider);
            case 4:
                TaldaZaComponentImpl c4 = this.component;
                CoreComponent coreComp = c4.coreComponent;
                return new AccrualsRouterImpl(coreComp.getGlobalNavigator(), coreComp.getContext(), c4.deps.getRouterDependency());
            case 5:
                TaldaZaComponentImpl c5 = this.component;
                // The values from getValue are cast to RestApi and DataCache; a holder yielding
                // another type throws ClassCastException here, at invoke time.
                Object api = c5.dependencyLazy.getValue();
                Object cache = c5.emptyListLazy.getValue();
                return new TaldaZaRepositoryImpl((RestApi) api, (DataCache) cache);
            case 6:
                TaldaZaComponentImpl c6 = this.component;
                android.content.Context ctx = c6.coreComponent.getContext();
                Object api2 = c6.dependencyLazy.getValue();
                Object cache2 = c6.emptyListLazy.getValue();
                // Case 6 reads the same two holders as case 5, adds linkedMapLazy cast to
                // AccrualsPhotoCache, and passes the core context first.
                Object photoCache = c6.linkedMapLazy.getValue();
                return new AccrualsPhotoRepositoryImpl(ctx, (RestApi) api2, (DataCache) cache2, (AccrualsPhotoCache) photoCache);
            case 7:
                TaldaZaComponentImpl c7 = this.component;
                // repositoryLazy must yield an TaldaZaRepository, or the cast throws.
                return new TaldaZaInteractorImpl((TaldaZaRepository) c7.repositoryLazy.getValue());
            case 8:
                TaldaZaComponentImpl c8 = this.component;
                // DemoAwareRestApi receives the core demo-mode value together with the RestApi
                // dependency from deps.
                return new DemoAwareRestApi(c8.coreComponent.getDemoMode(), c8.deps.getRestApiDependency());
            case 9:
                TaldaZaComponentImpl c9 = this.component;
                return new ResourceHolder(c9.coreComponent.getResourceManager());
            default:
                TaldaZaComponentImpl c10 = this.component;
                return new ResourceScope(c10.coreComponent.getResourceManager());
        }
    }
}
