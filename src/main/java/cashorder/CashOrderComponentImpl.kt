/*
 * Holds the cashorder dependencies: each field wraps a factory in o_2.a0, and the getters read its
 * value and cast it to the type the interface needs. Most fields come from CashOrderFactory by
 * index, while amountInteractor comes from SharedValueFactory. The two view-model methods build a
 * new view model on every call, combining these values with core resources and with the analytics
 * or navigator from the dependencies.
 */
package cashorder

import app.cashorder.mapper.ConditionsAtmMapper
import cashorder.atm.CashOrderAtmViewModel
import cashorder.atm.CashOrderFinalViewModel
import q9.o_2
import ru.telvoro.cashorder.CashOrderApi
import ru.telvoro.cashorder.CashOrderDependencies
import ru.telvoro.cashorder.di.CashOrderComponent
import ru.telvoro.cashorder.domain.interactor.AmountInteractor
import ru.telvoro.cashorder.domain.interactor.CashOrderInteractor
import ru.telvoro.cashorder.infrastructure.analytics.CashorderAnalyticsEventHandler
import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.cashorder.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import shared.SharedValueFactory

internal class CashOrderComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: CashOrderDependencies
) : CashOrderComponent {

    /**
     * Each index picks what CashOrderFactory builds; indices 0 to 8 must keep matching
     * the casts below, or reading the value fails with a ClassCastException.
     */
    val cashOrderApi = o_2.a0(CashOrderFactory(this, 0))

    val amountModelMapper = o_2.a0(CashOrderFactory(this, 1))

    val sharedModel = o_2.a0(CashOrderFactory(this, 2))

    val router = o_2.a0(CashOrderFactory(this, 3))

    val paymentCalculator = o_2.a0(CashOrderFactory(this, 4))

    val paymentSetup = o_2.a0(CashOrderFactory(this, 5))

    /**
     * Built by SharedValueFactory rather than CashOrderFactory, so it sits outside the index
     * scheme of 0 to 8; getFeatureApi casts it to AmountInteractor.
     */
    val amountInteractor = o_2.a0(SharedValueFactory(11))

    val analyticsSettings = o_2.a0(CashOrderFactory(this, 6))

    val cashOrderInteractor = o_2.a0(CashOrderFactory(this, 7))

    val analyticsEventHandler = o_2.a0(CashOrderFactory(this, 8))

    override fun getCashOrderApi(): CashOrderApi = cashOrderApi.value as CashOrderApi

    override fun getRouter(): Router = router.value as Router

    override fun getAmountModelMapper(): AmountModelMapper = amountModelMapper.value as AmountModelMapper

    /**
     * Returns a fresh CashOrderAtmViewModel on each call; it shares the router with getRouter and
     * reads analytics from the dependencies at call time.
     */
    override fun getFeatureApi(): CashOrderAtmViewModel {
        return CashOrderAtmViewModel(
            cashOrderInteractor.value as CashOrderInteractor,
            getRouter(),
            coreComponent.resourceManager,
            amountInteractor.value as AmountInteractor,
            analyticsEventHandler.value as CashorderAnalyticsEventHandler,
            dependencies.getAnalytics()
        )
    }

    /**
     * Reads the value built for index 2 and casts it to ConditionsAtmMapper, so CashOrderFactory
     * must build that type for index 2.
     */
    override fun getRepositoryApi(): ConditionsAtmMapper = sharedModel.value as ConditionsAtmMapper

    override fun createFinalScreen(
        finalScreenParamsModel: FinalScreenParamsModel
    ): CashOrderFinalViewModel {
        return CashOrderFinalViewModel(
            finalScreenParamsModel,
            getRouter(),
            dependencies.getNavigator()
        )
    }
}
