/*
 * Lazily supplies the objects of the PririNix component. Each instance is bound to one component
 * and an index, and every invoke builds a new object chosen by that index. The constructors draw
 * on the component's feature dependencies, core component, lazy REST API and repository, so the
 * component must be fully set up before invoke runs. Indices 0 through 10 each have their own
 * case, and any other value builds the goal settings interactor.
 */
package app.pririnix;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.pririnix.PririNixDependencies;
import ru.telvoro.pririnix.data.network.api.RestApi;

public final class PririNixProvider implements Function0 {
    public final PririNixComponentImpl component;
    /**
     * Selects what invoke builds and is fixed at construction, so one provider always yields the
     * same kind of object.
     */
    public final int index;

    public PririNixProvider(PririNixComponentImpl pririNixComponentImpl, int i) {
        this.index = i;
        this.component = pririNixComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                PririNixComponentImpl pririNixComponentImpl = this.component;
                // The API gets five references to this same component, indexed 11 through 15,
                // rather than the values themselves.
                return new gi4.PririNixApiImpl(new transactionhistory.di.ComponentPropertyReference(pririNixComponentImpl, 11), new transactionhistory.di.ComponentPropertyReference(pririNixComponentImpl, 12), new transactionhistory.di.ComponentPropertyReference(pririNixComponentImpl, 13), new transactionhistory.di.ComponentPropertyReference(pririNixComponentImpl, 14), new transactionhistory.di.ComponentPropertyReference(pririNixComponentImpl, 15));
            case 1:
                return new app.goal.card.MeldaLiaContentImpl(this.component.deps.getNavigationDependency());
            case 2:
                PririNixDependencies pririNixDeps = this.component.deps;
                return new app.goal.card.BannerContentImpl(pririNixDeps.getCoreDependency2(), pririNixDeps.getAnalyticsDependency3());
            case 3:
                // restApiLazy is resolved here and cast to RestApi, and the repository is paired
                // with a fresh SyviMexDependencies built with 0.
                return new app.goal.repository.GoalRepositoryImpl((RestApi) this.component.restApiLazy.getValue(), new app.broker.main.SyviMexDependencies(0));
            case 4:
                return new app.goal.impl.CalnoRoInteractorImpl(this.component.repository(), app.norsara.mapping.CalnoRoMapper.INSTANCE);
            case 5:
                return new app.goal.impl.GoalHintsInteractorImpl(this.component.repository());
            case 6:
                PririNixComponentImpl pririNixComponentImpl2 = this.component;
                return new app.goal.impl.GoalCategoriesInteractorImpl(pririNixComponentImpl2.repository(), pririNixComponentImpl2.deps.getAnalyticsDependency3());
            case 7:
                PririNixComponentImpl pririNixComponentImpl3 = this.component;
                CoreComponent coreComponent = pririNixComponentImpl3.coreComponent;
                // Demo mode and the deep-link navigator come from the core component, and the
                // account dependency comes from the feature dependencies.
                return new app.norsara.network.DemoRestApi(coreComponent.getDemoMode(), pririNixComponentImpl3.deps.getAccountDependency(), coreComponent.getDeepLinkNavigator());
            case 8:
                PririNixComponentImpl pririNixComponentImpl4 = this.component;
                return new app.goal.impl.GoalProductsInteractorImpl(pririNixComponentImpl4.repository(), pririNixComponentImpl4.settingsProductsInteractor());
            case 9:
                PririNixComponentImpl pririNixComponentImpl5 = this.component;
                return new app.goal.impl.GoalsListInteractorImpl(pririNixComponentImpl5.repository(), pririNixComponentImpl5.deps.getAnalyticsDependency3());
            case 10:
                PririNixComponentImpl pririNixComponentImpl6 = this.component;
                CoreComponent coreComponent2 = pririNixComponentImpl6.coreComponent;
                PririNixDependencies dependencies = pririNixComponentImpl6.deps;
                // Combines the core navigator and context with the shared
                // NotificationInteractor.defaults and the resource and user dependencies.
                return new app.product.mapping.NorsaRaRouter(coreComponent2.getGlobalNavigator(), coreComponent2.getContext(), NotificationInteractor.defaults, dependencies.getResourceDependency2(), dependencies.getUserDependency2());
            // Reached for index 11 and for any index outside 0 to 10.
            default:
                PririNixComponentImpl pririNixComponentImpl7 = this.component;
                return new app.goal.impl.GoalSettingsInteractorImpl(pririNixComponentImpl7.repository(), pririNixComponentImpl7.deps.getAnalyticsDependency3(), pririNixComponentImpl7.settingsProductsInteractor());
        }
    }
}
