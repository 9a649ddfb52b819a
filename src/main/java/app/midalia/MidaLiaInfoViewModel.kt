/*
 * Shows cashback calculation info. At construction, the initial empty Info state is replaced by
 * one built from the interactor's calculation data, and an analytics event is sent at that same
 * moment. Each OpenPartnerCategoryDetailsEvent then routes either to an offer or to general
 * cashback info.
 */
package app.midalia

import cashback.router.CashbackRouter
import midalia.MidaLiaViewState
import midalia.OpenPartnerCategoryDetailsEvent
import interactor.MidaLiaInteractor
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zallelix.presentation.ui.midalia.uiconstructor.MidaLiaUiConstructor
import ru.telvoro.core.mvvm.typed.BaseViewModel

class MidaLiaInfoViewModel(
    internal val interactor: MidaLiaInteractor,
    internal val uiConstructor: MidaLiaUiConstructor,
    private val router: CashbackRouter,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<MidaLiaViewState, OpenPartnerCategoryDetailsEvent>(
    MidaLiaViewState.Info(emptyList())
) {

    init {
        updateState {
            MidaLiaViewState.Info(
                uiConstructor.createViewState(interactor.getCashbackCalculationData())
            )
        }
        analyticsManager.trackSearchStarted()
    }

    override fun perform(viewEvent: OpenPartnerCategoryDetailsEvent) {
        when (viewEvent) {
            is OpenPartnerCategoryDetailsEvent -> {
                val offerId = viewEvent.offerId
                // An event without an offer id falls back to the general cashback info screen
                // instead of a specific offer.
                if (offerId != null) {
                    router.openOffer(offerId)
                } else {
                    router.openCashbackInfo()
                }
            }
        }
    }
}
