/*
 * Handles the free-text close reason screen: back returns, and done reports the typed text and
 * moves on as reason OTHER.
 */
package accountclose4

import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.retention.whyclose.WhyCloseEvent
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState

class WhyCloseViewModel(
	private val router: Router,
	private val analyticsEventHandler: SydeTiaAnalyticsEventHandler
) : BaseViewModel<CoreViewState, WhyCloseEvent>() {
	override fun perform(event: WhyCloseEvent) = handleEvent(event)

	fun handleEvent(event: WhyCloseEvent) {
		when (event) {
			WhyCloseEvent.BackClick -> router.navigateBack()
			is WhyCloseEvent.DoneClick -> {
				// Unlike the close-reason list, which sends null text, this call carries what the
				// user typed under the OTHER trigger.
				analyticsEventHandler.trackEvent(
					triggerType = AccountCloseReasonType.OTHER.name,
					text = event.text
				)
				router.openReasonScreen(AccountCloseReasonType.OTHER)
			}
		}
	}
}
