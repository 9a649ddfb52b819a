/*
 * Drives the retention offer screen shown after a close reason was chosen. Construction logs
 * analytics and starts loading the cashback model, moving the state from Loading to Content or,
 * through RetentionLoadErrorHandler, to Error. The second button's action depends on the close
 * reason passed in: four reasons fetch further offers and open a subscription screen or the money
 * transfer, while CONDITIONS exits the flow and HAS_NO_OFFICE_NEARBY opens the main screen.
 */
package accountclose4

import accountclose.data.AccountValidationMap
import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.domain.entity.RetentionCashbackInfoEntity
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.domain.repo.RetentionRepository
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.retention.RetentionEvent
import ru.telvoro.sydetia.presentation.model.retention.RetentionState
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class RetentionViewModel(
	private val validationData: AccountValidationMap,
	private val closeReasonType: AccountCloseReasonType,
	private val retentionRepository: RetentionRepository,
	private val cashbackRetentionModelMapper: ScreenModelMapper,
	private val analyticsEventHandler: SydeTiaAnalyticsEventHandler,
	internal val router: Router
) : BaseViewModel<RetentionState, RetentionEvent>(
	initialState = RetentionState.Loading
) {
	init {
		analyticsEventHandler.trackSaveAccountSuccess()
		
		launchCoroutine(RetentionLoadErrorHandler(viewModel = this)) {
			// Sets Loading again just before the request, though the initial state is already
			// Loading.
			updateState(RetentionState.Loading)
			
			val retention = retentionRepository.saveRetentionDecision() as RetentionCashbackInfoEntity
			val model = cashbackRetentionModelMapper.mapRetentionCashback(retention)
			updateState { RetentionStateReducer(model)(it) }
		}
	}

	override fun perform(event: RetentionEvent) = handleEvent(event)

	fun handleEvent(event: RetentionEvent) {
		when (event) {
			RetentionEvent.BackClick -> router.navigateBack()
			RetentionEvent.FirstButtonClick -> router.openCloseConfirmation()
			RetentionEvent.SecondButtonClick -> {
				when (closeReasonType) {
					AccountCloseReasonType.DO_NOT_USE,
					AccountCloseReasonType.PAYROLL_ENDED,
					AccountCloseReasonType.CREDIT_ACCOUNT,
					AccountCloseReasonType.OTHER -> {
						// Failures here go to RetentionErrorHandler, which shows a message and
						// does not replace the content state; the block expects the state to
						// already be Content.
						launchCoroutine(RetentionErrorHandler(viewModel = this)) {
							(stateData as RetentionState.Content).let { state ->
								stateData = state.copy(isSecondButtonLoading = true)
							}
							// A null result means no offers, so the user goes straight to the
							// money transfer with the account from the validation map.
							val retentionOffers = retentionRepository.getRetentionOffers()
							
							if (retentionOffers != null) router.openRetentionScreen(retentionOffers as RetentionSubscriptionInfoEntity)
							else router.openTransferMoneyScreen(
								bik = validationData.validateEntity2,
								account = validationData.account2
							)
							
							(stateData as RetentionState.Content).let { state ->
								stateData = state.copy(isSecondButtonLoading = false)
							}
						}
					}
					
					
					AccountCloseReasonType.CONDITIONS -> router.exitFlow()
					AccountCloseReasonType.HAS_NO_OFFICE_NEARBY -> router.openMainScreen()
				}
			}
		}
	}
}
