/*
 * Drives a tariff-change screen: perform hands each event to onViewEvent, which goes back through
 * the router, starts a close flow or opens a tariff's details. The close flow updates state and
 * launches a coroutine whose errors go to TariffErrorConsumer branch 0. A tariff click needs the
 * state to already be BraveTroChangeViewState.Tariffs.
 */
package app.belvalio

import app.adapters.DelegatingAdapter
import app.valletia.viewmodel.MultiCaseSuspendLambda
import app.broker.tariff.BraveTroRouter
import app.activity2.NavigationHelper
import beldeto.mapper.ResourceMapper
import bravetro.details.BraveTroDetailsFactory
import pelbedex.repo.PelbeDexRepositoryImpl
import certificatecreate.ui.StateUpdaterFunction
import ru.telvoro.pelbedex.BrokerAppErrorLogActions
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.pelbedex.presentation.model.details.ZalvoRiaTariff
import ru.telvoro.pelbedex.presentation.model.details.SelectTariffMode
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * State starts as Loading, and the public dependencies are read by LoadTariffsCoroutine and
 * TariffErrorConsumer through this instance.
 */
class BraveTroChangeViewModel(
    val investorType: InvestorType,
    val router: BraveTroRouter,
    val repository: PelbeDexRepositoryImpl,
    val mapper: ResourceMapper,
    val amplitudeAnalytics: DelegatingAdapter,
    val errorLogger: BrokerAppErrorLogActions,
) : BaseViewModel<BraveTroChangeViewState, CoreViewEvent>(BraveTroChangeViewState.Loading) {

    companion object {
        const val requestCode = 0
    }

    /**
     * Any event that is not a CoreViewEventMarker fails this cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(
            viewEvent = event as CoreViewEventMarker,
        )
    }

    fun onViewEvent(viewEvent: CoreViewEventMarker) = when (viewEvent) {
        BackAction -> router.goBack()
        CloseAction -> {
            updateState(StateUpdaterFunction(28))
            launchCoroutine(
                TariffErrorConsumer(this, 0),
                MultiCaseSuspendLambda(this, investorType, null, 11),
            )
        }
        is TariffClick -> {
            (stateData as BraveTroChangeViewState.Tariffs).tariffs.first { tariff -> tariff.name == viewEvent.tariff.tariff.name }.let {
                // True only when no tariff is marked validNextMonth. The flag passed below is true
                // for a current tariff while this holds, and otherwise follows validNextMonth, so
                // a current tariff yields false once a different tariff is set for next month.
                val hasActiveNextTariff = (stateData as BraveTroChangeViewState.Tariffs).tariffs.find { validNextMonth -> validNextMonth.validNextMonth == true } == null
                // Details always open for InvestorType.Investor in EDIT mode, whatever
                // investorType this view model holds.
                NavigationHelper.showFragment(
                    router.navigator,
                    BraveTroDetailsFactory.wrapperClass(
                        ZalvoRiaTariff(
                            it.name,
                            it.url,
                            it.current?.takeIf { isCurrent ->
                                isCurrent && hasActiveNextTariff
                            } ?: it.validNextMonth == true,
                            it.commissions,
                        ),
                        InvestorType.Investor,
                        SelectTariffMode.EDIT,
                    ),
                    true,
                    false,
                )
            }
        }
    }
}
