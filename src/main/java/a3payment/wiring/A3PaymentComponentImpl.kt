/*
 * Supplies the A3 payment module's dependencies by reading them from an A3ServiceLocator and
 * building objects on request. Every property here is a getter, so each read, and each call to
 * createPaymentFlow or createDestinationChipViewModel, constructs fresh objects. The exception is
 * whatever the locator keeps in lazy fields, such as the destination chip interactor. As a result,
 * the amount view model and the chip view model share one interactor instance, while routers,
 * repositories and icon builders are new on every call.
 */
package a3payment.wiring

import a3payment.analytics.A3AmplitudeEventTracker
import app.bridge4.DependencyBridge
import app.bridge3.AmountInputActionsImpl3
import app.bridge3.MultiActions
import bridge.ServiceLocator2
import a3form.mapping.InputFormMapper
import a3form.mapping.ProviderConfig
import app.imageurl.IconUrlBuilder
import app.a3payment.interactor.A3InteractorImpl
import app.a3payment.interactor.TransferNewAoInteractorImpl
import provider.A3Dependencies2
import app.a3payment.A3RouterImpl
import ru.telvoro.a3payment.A2aActions
import ru.telvoro.a3payment.A3Api
import ru.telvoro.a3payment.A3NorviRoActions
import ru.telvoro.a3payment.AmountInputActions
import ru.telvoro.a3payment.ZaldeMexActions
import ru.telvoro.a3payment.di.A3Component
import ru.telvoro.a3payment.di.A3Module
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import app.util.ext.GeneralUtils
import a3.amount.viewmodel.A3AmountViewModel
import a3.amount.viewmodel.DestinationChipViewModel

/**
 * Компонент DI модуля A3 платежей.
 * @param parentGraph DI граф модуля.
 */
class A3PaymentComponentImpl(
    val parentGraph: A3ServiceLocator,
) :
    A3Component, A3Module {

    /**
     * A new DependencyBridge wrapping the locator is built on every read, so callers cannot count
     * on getting the same instance twice.
     */
    override val api: A3Api get() = DependencyBridge(A3Dependencies2(parentGraph))

    /**
     * Returns a new router on each read, and the view model built in createPaymentFlow gets its
     * own separate one.
     */
    override val host: A3RouterImpl get() = parentGraph.createRemoteSource()

    override val norviRoActions: A3NorviRoActions get() =
        MultiActions.DEFAULT

    override fun createDestinationChipViewModel(state: A3DestinationChipState): DestinationChipViewModel =
        DestinationChipViewModel(state, parentGraph.destinationChipInteractor)

    override val amountInputActions: AmountInputActions get() = AmountInputActionsImpl3

    /**
     * Calls createUseCases twice, so the amount interactor and the transfer interactor get
     * separate repository objects. Both still share the locator's lazy step data set and accounts
     * map, so state stored through one is visible through the other.
     */
    override fun createPaymentFlow(data: A3ParamsEntity): A3AmountViewModel =
        A3AmountViewModel(
            data = data,
            resourceManager = parentGraph.coreComponent.resourceManager,
            amountInteractor = A3InteractorImpl(parentGraph.createUseCases()),
            clock = parentGraph.dependencies.provideClock(),
            host = parentGraph.createRemoteSource(),
            destinationChipInteractor = parentGraph.destinationChipInteractor,
            multiActions = MultiActions.DEFAULT,
            iconUrlBuilder = IconUrlBuilder(
                GeneralUtils.getBaseUrl(ServiceLocator2.config),
                parentGraph.coreComponent.resourceManager,
            ),
            inputFormMapper = InputFormMapper(),
            transferInteractor = TransferNewAoInteractorImpl(
                parentGraph.createUseCases(),
                ProviderConfig(
                    iconUrlProvider = IconUrlBuilder(
                        GeneralUtils.getBaseUrl(ServiceLocator2.config),
                        parentGraph.coreComponent.resourceManager,
                    ),
                    resources = parentGraph.dependencies.provideResources()
                )
            ),
            amountInputActions = AmountInputActionsImpl3,
            eventsTracker = A3AmplitudeEventTracker(parentGraph.dependencies.provideStorage()),
            zaldeMexActions = parentGraph.dependencies.provideNetwork()
        )

    override val zaldeMexActions: ZaldeMexActions get() = parentGraph.dependencies.provideNetwork()

    /**
     * Comes from the same provideClock call that supplies the view model's clock in
     * createPaymentFlow.
     */
    override val a2aActions: A2aActions get() = parentGraph.dependencies.provideClock()
}
