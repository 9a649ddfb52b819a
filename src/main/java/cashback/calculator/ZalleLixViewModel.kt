/*
 * Builds the cashback screen's initial state from the COMMON category's rate, formatted as a
 * percent. It then turns two view events into a router call followed by an analytics call. The
 * repository is read once, when the view model is constructed, so the formatted text does not
 * update later.
 */
package cashback.calculator

import app.auth3.SharedActionHolder
import app.events.objects.AboutCashbackViewState
import app.events.objects.BaseObjectEvent
import app.events.objects.ObjectEventA
import app.events.objects.ObjectEventB
import app.ui.util.PercentFormatter
import cashback.router.CashbackRouter
import ru.telvoro.zallelix.domain.entity.CashbackCategoryType
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ZalleLixViewModel(
    private val router: CashbackRouter,
    private val analyticsManager: AnalyticsManager,
    interactor: SharedActionHolder,
) : BaseViewModel(
    AboutCashbackViewState(
        cashbackTypeValueFormatted = cashbackValueFormatted(interactor)
    )
) {

    private companion object {
        fun cashbackValueFormatted(
            interactor: SharedActionHolder
        ): String {
            // components2 must be a ZalleLixRepository or this throws
            // ClassCastException. If there is no COMMON category or it has no rate, the text is
            // empty.
            return (interactor.components2 as ZalleLixRepository).getCategories2()
                .firstOrNull { it.type == CashbackCategoryType.COMMON }
                ?.cashbackRateValue
                ?.let(PercentFormatter::format)
                .orEmpty()
        }
    }

    init {
        // Runs once per view model instance, as soon as it is constructed.
        analyticsManager.trackScreenClosed()
    }

    fun handleViewEvent(viewEvent: BaseObjectEvent) {
        // Any BaseObjectEvent other than these two subtypes falls through and does nothing.
        when (viewEvent) {
            is ObjectEventA -> {
                router.openCashbackInfo()
                analyticsManager.trackCalculatorOpened()
            }

            is ObjectEventB -> {
                router.sharePdf()
                analyticsManager.trackPromoShown()
            }
        }
    }

    /**
     * The base class's CoreViewEvent is cast, so any event that is not a BaseObjectEvent throws
     * ClassCastException here.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleViewEvent(viewEvent as BaseObjectEvent)
    }
}
