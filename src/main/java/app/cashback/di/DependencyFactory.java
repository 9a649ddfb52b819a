/*
 * Builds the cashback feature's objects on demand as a no-argument function, with the id given at
 * construction choosing which object is built. Each factory reads what it needs from the shared
 * QuabeBexComponentImpl: the core component for context, navigators and demo mode, the feature
 * dependencies for resources, storage and APIs, and the component's lazy holders for objects built
 * elsewhere. Every invoke call constructs a new object; reuse, if any, comes from whoever holds
 * this factory.
 */
package app.cashback.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.compose10.ReceiverPropertyReference;

import quabebex.api.QuabeBexApiImpl;
import quabebex.impl.QuabeBexRepositoryImpl;
import evbevan.QuabeBexInteractorImpl;
import quabebex.navigation.CashbackRouterImpl;
import app.cashback.network.DemoSwitchingRestApi;
import app.deeplink4.AmplitudeCashbackTracker;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.quabebex.QuabeBexDependencies;
import ru.telvoro.quabebex.data.network.api.RestApi;
import ru.telvoro.quabebex.domain.repo.QuabeBexRepository;

public final class DependencyFactory implements Function0 {
    /**
     * Selects the branch of invoke. Ids 0 to 4 have their own cases, and any other value, negative
     * ones included, builds the analytics tracker.
     */
    public final int id;
    public final QuabeBexComponentImpl component;

    public DependencyFactory(QuabeBexComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Context context = this.component.coreComponent.getContext();
                QuabeBexComponentImpl quabeBexComponentImpl = this.component;
                CoreComponent coreComponent = quabeBexComponentImpl.coreComponent;
                QuabeBexDependencies dependencies = quabeBexComponentImpl.dependencies;
                return new CashbackRouterImpl(context, coreComponent.getGlobalNavigator(), dependencies.provideResources(), dependencies.provideStorage());
            case 1:
                // The API receives a reference made from the component and the number 11 rather
                // than a ready object, so it resolves what that refers to only when it uses it.
                return new QuabeBexApiImpl(new ReceiverPropertyReference(this.component, 11));
            case 2:
                // Reading restApiLazy here may build the REST API on first use; the cast requires
                // that holder to yield a RestApi.
                return new QuabeBexRepositoryImpl((RestApi) this.component.restApiLazy.getValue());
            case 3:
                // The interactor is given the repository from the component's lazy holder, so it
                // shares that instance rather than a fresh one from case 2.
                return new QuabeBexInteractorImpl((QuabeBexRepository) this.component.repositoryLazy.getValue());
            case 4:
                // The demo flag is read when the object is built, so a later change to the core
                // component's demo mode is not seen by an already built API.
                boolean demoMode = this.component.coreComponent.getDemoMode();
                return new DemoSwitchingRestApi(demoMode, this.component.dependencies.provideNetworkApi(), this.component.coreComponent.getDeepLinkNavigator());
            default:
                return new AmplitudeCashbackTracker(this.component.dependencies.provideCoreApi());
        }
    }
}
