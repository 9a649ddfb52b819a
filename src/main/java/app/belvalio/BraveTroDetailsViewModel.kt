/*
 * Drives the details screen for one tariff. The initial state is built from the tariff's name,
 * commissions and current flag, and events arrive through perform, which passes them on to
 * handleEvent. What a change click does depends on the mode: one path records the selection, sends
 * an analytics event and runs changeTariffCoroutine with the button spinning. The bottom-sheet
 * path only records the selection and goes back. Constructor values marked internal are read by
 * changeTariffCoroutine, an extension function.
 */
package app.belvalio

import app.broker.tariff.BraveTroRouter
import pelbedex.analytics.AnalyticsManager
import pelbedex.repo.PelbeDexRepositoryImpl
import pelbedex.successoperation.SuccessOperationMapper
import ru.telvoro.pelbedex.BrokerAppAmplitudeActions
import ru.telvoro.pelbedex.BrokerAppErrorLogActions
import ru.telvoro.pelbedex.presentation.logic.TariffObserver
import ru.telvoro.pelbedex.presentation.model.details.ZalvoRiaTariff
import ru.telvoro.pelbedex.presentation.model.details.SelectTariffMode
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Saving is offered only when current equals false, so a current tariff (or a null flag) hides it;
 * loading always starts false.
 */
class BraveTroDetailsViewModel(
    tariff: ZalvoRiaTariff,
    internal val type: InvestorType,
    private val mode: SelectTariffMode,
    internal val router: BraveTroRouter,
    internal val pelbeDexAmplitudeAnalytics: AnalyticsManager,
    internal val brokerAppErrorLogActions: BrokerAppErrorLogActions,
    private val tariffObserver: TariffObserver,
    internal val repository: PelbeDexRepositoryImpl,
    private val successOperationMapper: SuccessOperationMapper,
) : BaseViewModel<BraveTroDetailsViewState, CoreViewEvent>(
    BraveTroDetailsViewState(
        title = tariff.name,
        commission = tariff.commissions,
        isSaveTariffAvailable = tariff.current == false,
        isButtonLoading = false
    )
) {
    /**
     * Exposed as an internal property so the extension changeTariffCoroutine can read the tariff
     * name and type.
     */
    internal val tariff = tariff
    override fun perform(event: CoreViewEvent) {
        // An event that is not a BaseViewEvent fails this cast with ClassCastException.
        handleEvent(event as BaseViewEvent)
    }

    fun handleEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            BackClick -> router.goBack()
            ChangeTariffClick -> when (mode) {
                SelectTariffMode.Selectable -> {
                    updateState { state -> state.copy(isButtonLoading = true) }
                    // Recorded before the request, so observers see the new name whatever the
                    // request's outcome.
                    tariffObserver.setSelectedTariff(tariff.name)
                    (pelbeDexAmplitudeAnalytics.actions as BrokerAppAmplitudeActions).sendEvent(
                        "broker_profile_edited",
                        mapOf(
                            "screen" to "profile",
                            "change_field" to "change tariff"
                        )
                    )
                    // The first lambda also sets isButtonLoading back to false.
                    launchCoroutine({ updateState { state -> state.copy(isButtonLoading = false) } }) {
                        changeTariffCoroutine()
                    }
                }

                // This mode sends no request and shows no loading; it only records the name and
                // closes the screen.
                SelectTariffMode.BottomSheetSelectable -> {
                    tariffObserver.setSelectedTariff(tariff.name)
                    router.goBack()
                }
            }

            OpenAction -> {
                router.navigator.openUrl(tariff.url)
            }
        }
    }
}
