/*
 * Shows a subscription retention offer built from an entity handed in at construction, so unlike
 * RetentionViewModel it makes no request and needs no error handler. The first button opens the
 * support chat, the second the money transfer screen.
 */
package accountclose4

import accountclose.data.AccountValidationMap
import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.retention.RetentionEvent
import ru.telvoro.sydetia.presentation.model.retention.RetentionState
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class SubscriptionRetentionViewModel(
	private val validationData: AccountValidationMap,
	retentionSubscriptionInfoEntity: RetentionSubscriptionInfoEntity,
	private val router: Router,
	subscriptionRetentionModelMapper: ScreenModelMapper,
	private val analyticsEventHandler: SydeTiaAnalyticsEventHandler
) : BaseViewModel<RetentionState, RetentionEvent>(
	initialState = RetentionState.Loading
) {
	init {
		// Logged on every construction of this view model.
		analyticsEventHandler.trackCloseAccountSuccess()
		
		val model = subscriptionRetentionModelMapper.mapRetentionSubscription(retentionSubscriptionInfoEntity)
		// The model is mapped once here; the reducer drops the Loading state and yields Content
		// with that model.
		updateState { RetentionStateReducer(model)(this) }
	}

	override fun perform(event: RetentionEvent) = handleEvent(event)

	fun handleEvent(event: RetentionEvent) {
		when (event) {
			RetentionEvent.BackClick -> router.navigateBack()
			RetentionEvent.FirstButtonClick -> router.openSupportChat()
			RetentionEvent.SecondButtonClick -> router.openTransferMoneyScreen(
				bik = validationData.validateEntity2,
				account = validationData.account2
			)
		}
	}
}
