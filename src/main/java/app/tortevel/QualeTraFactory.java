/*
 * A single Function0 type serves as several providers: each instance pairs a component with an
 * index, and invoke builds the object for that index from the component's fields and its deps.
 * Cases 1, 2, 4 and 5 read lazy values held by the same component and cast them, so calling invoke
 * can force those values to be created first. The component is read at call time, not at
 * construction, so the values it holds then are the ones used.
 */
package app.tortevel;

import kotlin.jvm.functions.Function0;

import qualetra.data.QualeTraRepositoryImpl;

import app.torratix.QualeTraApiImpl;

import depositdetails2.ComponentPropertyReference;

import app.navigation.route.ReceiverActionFunction;

import qualetra.navigation.QualeTraRouter;

import app.installment2.TransferUseCaseImpl;

import qualetra.interactor.QualeTraInteractorImpl;

import qualetra.network.QualeTraRestApiSwitch;

import torratix.QualeTraInfoUiMapperImpl;

import qualetra.analytics2.QualeTraAnalytics;

import ru.telvoro.qualetra.QualeTraDependencies;
import ru.telvoro.qualetra.SuccessScreenActions;
import ru.telvoro.qualetra.data.network.api.QualeTraRestApi;
import ru.telvoro.qualetra.domain.interactor.TransferUseCase;
import ru.telvoro.qualetra.domain.repo.QualeTraRepository;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.notification.NotificationInteractor;

public final class QualeTraFactory implements Function0 {
    /**
     * Values 0 to 7 each have their own case, and every other value, negative ones included, falls
     * to the analytics branch.
     */
    public final int index;
    public final QualeTraComponentImpl module;

    public QualeTraFactory(QualeTraComponentImpl qualeTraComponentImpl, int i) {
        this.index = i;
        this.module = qualeTraComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                QualeTraComponentImpl qualeTraComponentImpl = this.module;
                // Passes wrappers around the component and its deps, not values read from them
                // now.
                return new QualeTraApiImpl(new ComponentPropertyReference(qualeTraComponentImpl, 16), new ComponentPropertyReference(qualeTraComponentImpl, 17), new ComponentPropertyReference(qualeTraComponentImpl, 18), new ReceiverActionFunction(qualeTraComponentImpl.deps, 16));
            case 1:
                QualeTraComponentImpl qualeTraComponentImpl2 = this.module;
                CoreComponent coreComponent = qualeTraComponentImpl2.coreComponent;
                // infoInteractor's value is cast to SuccessScreenActions, so it must implement
                // that type or this cast throws ClassCastException.
                return new QualeTraRouter(coreComponent.getGlobalNavigator(), coreComponent.getContext(), (SuccessScreenActions) qualeTraComponentImpl2.infoInteractor.getValue(), qualeTraComponentImpl2.deps.getDispatchers(), NotificationInteractor.defaults);
            case 2:
                // The value behind resourceManager must be a QualeTraRestApi.
                return new QualeTraRepositoryImpl((QualeTraRestApi) this.module.resourceManager.getValue());
            case 3:
                // Returns the config straight from deps, the only case that constructs nothing.
                return this.module.deps.getConfig();
            case 4:
                // Cases 4 and 5 both need calcInteractor to hold a QualeTraRepository.
                return new TransferUseCaseImpl((QualeTraRepository) this.module.calcInteractor.getValue());
            case 5:
                QualeTraComponentImpl qualeTraComponentImpl3 = this.module;
                // Casts two lazy values, calcInteractor to QualeTraRepository and
                // calcStateProvider to TransferUseCase, and both casts must hold.
                return new QualeTraInteractorImpl((QualeTraRepository) qualeTraComponentImpl3.calcInteractor.getValue(), (TransferUseCase) qualeTraComponentImpl3.calcStateProvider.getValue());
            case 6:
                QualeTraComponentImpl qualeTraComponentImpl4 = this.module;
                // The demo-mode value comes from the core component and the network client from
                // deps, while the three mappers are fields of the component.
                return new QualeTraRestApiSwitch(qualeTraComponentImpl4.coreComponent.getDemoMode(), qualeTraComponentImpl4.deps.getNetworkClient(), qualeTraComponentImpl4.presetsMapper, qualeTraComponentImpl4.historyMapper, qualeTraComponentImpl4.limitMapper);
            case 7:
                QualeTraComponentImpl qualeTraComponentImpl5 = this.module;
                return new QualeTraInfoUiMapperImpl(qualeTraComponentImpl5.deps.getRouter(), qualeTraComponentImpl5.coreComponent.getResourceManager());
            default:
                // Reached by any index other than 0 to 7.
                QualeTraDependencies qualeTraDependencies = this.module.deps;
                return new QualeTraAnalytics(qualeTraDependencies.getResourceProvider(), qualeTraDependencies.getRouter());
        }
    }
}
