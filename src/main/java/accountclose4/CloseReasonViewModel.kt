/*
 * Routes clicks on the close-reason screen: back opens the BraleLor screen, and a reason click is
 * reported to analytics, then goes to the call center for OTHER or to that reason's screen.
 */
package accountclose4

import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonEvent
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState

class CloseReasonViewModel(
	private val router: Router,
	private val analyticsEventHandler: SydeTiaAnalyticsEventHandler
) : BaseViewModel<CoreViewState, CloseReasonEvent>() {

	override fun perform(event: CloseReasonEvent) = handleEvent(event)

	fun handleEvent(event: CloseReasonEvent) {
		when (event) {
			CloseReasonEvent.BackClick -> router.openBraleLorScreen()
			is CloseReasonEvent.ReasonClick -> {
				// Sent for every reason, OTHER included, before any branching, with the enum name
				// as trigger and null text.
				analyticsEventHandler.trackEvent(event.reasonType.name, null)
				if (event.reasonType == AccountCloseReasonType.OTHER) {
					router.openCallCenter()
					return
				}
				router.openReasonScreen(event.reasonType)
			}
		}
	}
}
