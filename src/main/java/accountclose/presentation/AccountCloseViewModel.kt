/*
 * Drives the account closing screen and its cards step. On Init it shows a loading state and asks
 * the close use case about the account, mapping the result into view state. applyValidationEntity
 * stores card validation data and builds the cards screen state. CloseWithCardsClick then
 * validates those cards and closes the account with the validation id, which can open the result
 * screen. A new request cancels the one in launchedJob first, and errors in either request go to
 * finishFlow.
 */
package accountclose.presentation

import accountclose.presentation2.AccountCloseComponentHolder
import accountclose.presentation2.AccountCloseStringIds
import accountclose.presentation3.AccountCloseResources
import accountclose.presentation3.AccountCloseStateMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.accountclose.domain.entity.AccountHasCardsValidationEntity
import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.accountclose.domain.interactor.CloseAccountUseCase
import ru.telvoro.accountclose.domain.interactor.ValidatedCardsInfoToBlockInteractor
import ru.telvoro.accountclose.infrastructure.AnalyticsEventHandler
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.accountclose.presentation.model.AccountCloseViewState
import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AccountCloseViewModel(
	internal val sourceAccountArg: Account,
	val router: Router,
	internal val resources: ResourceManager,
	internal val closeAccountUseCase: CloseAccountUseCase,
	private val validatedCardsInfoToBlockInteractor: ValidatedCardsInfoToBlockInteractor,
	internal val validationStateMapper: AccountCloseStateMapper,
	private val closeAccountWithCardsStateMapper: AccountCloseResources,
	internal val analyticsEventHandler: AnalyticsEventHandler,
	private val accountClosingEventVMDelegate: AccountClosingEventDelegate,
) : BaseViewModel() {

	/**
	 * Set only by applyValidationEntity. While it is null, card tracking gets null, card
	 * validation gets an empty list, and closing gets no validation id.
	 */
	internal var validationEntity: AccountHasCardsValidationEntity? = null
	/**
	 * Holds the latest request so later events and finishFlow can cancel it before starting
	 * another request or leaving the flow.
	 */
	private var launchedJob: Job? = null

	/**
	 * Replaced as a whole by applyValidationEntity and otherwise changed only in the secondary
	 * button's enabled flag.
	 */
	val closeAccountWithCardsState = MutableStateFlow(CloseAccountWithCardsState())

	init {
		analyticsEventHandler.trackAccount(sourceAccountArg)
	}

	fun handleViewEvent(viewEvent: AccountCloseViewEvent) {
		// The delegate receives every event, including those that fall into the empty else branch.
		accountClosingEventVMDelegate.handleEvent(viewEvent)
		when (viewEvent) {
			AccountCloseViewEvent.Init -> {
				updateState(AccountCloseViewState.LoadingState)
				analyticsEventHandler.trackClosingCards(validationEntity?.properties?.cards, null)
				// Cancelling first stops an older request from updating state after the new one
				// starts.
				launchedJob?.cancel()
				launchedJob = launchCoroutine(
					errorConsumer = {
						finishFlow()
					},
				) {
					// Null as the second argument makes this first call carry no validation id.
					// The mapper turns its result into the next view state.
					closeAccountUseCase.closeAccount(sourceAccountArg, null).let {
						updateState(validationStateMapper.reduceSourceState(it, resources))
					}
				}
			}

			AccountCloseViewEvent.CloseWithCardsClick -> {
				analyticsEventHandler.trackClosingCards(
					validationEntity?.properties?.cards,
					RoutingType.GoCloseCards
				)
				launchedJob?.cancel()
				// Enables the secondary button at the start of each attempt. A Cancelled or Failed
				// result disables it again.
				setSecondaryButtonEnabled(true)
				launchedJob = launchCoroutine(
					errorConsumer = {
						finishFlow()
					},
				) {
					// Cards are validated before closing. If this call throws, errorConsumer runs
					// finishFlow and the close call is skipped.
					validatedCardsInfoToBlockInteractor.validateCardsForAccount(
						sourceAccountArg, validationEntity?.properties?.cards.orEmpty()
					)
					closeAccountUseCase.closeAccount(sourceAccountArg, validationEntity?.validationId).also {
						if (it is OtpConfirmationResult.Success) {
							launchCoroutine(
								errorConsumer = {},
							) {
								setSecondaryButtonEnabled(true)
							}
							// requireNotNull throws IllegalArgumentException inside the launched
							// block when a Success carries no successScreenParams.
							val successScreenDto = requireNotNull(it.successScreenParams)
							val successData = successScreenDto.content
							// The cards list passed as blockedCardIds is the same one that was
							// validated above.
							router.openCloseResult(
								account = sourceAccountArg,
								title = successData.title,
								mainText = successData.description,
								routingType = RoutingType.GoCloseCards,
								blockedCardIds = validationEntity?.properties?.cards
							)
						}
						if (it is OtpConfirmationResult.Cancelled) {
							setSecondaryButtonEnabled(false)
						}
						if (it is OtpConfirmationResult.Failed) {
							setSecondaryButtonEnabled(false)
						}
					}
				}
			}

			AccountCloseViewEvent.BackFromCardsInfoClick,
			AccountCloseViewEvent.KeepAccountFromCardsInfoClick -> {
				launchedJob?.cancel()
				analyticsEventHandler.trackEvent("Account_Closing_Stopped")
				router.openSupport()
				// The component holder is cleared only after navigation to support has been
				// requested.
				AccountCloseComponentHolder.INSTANCE.clearComponent()
			}

			else -> {}
		}
	}

	override fun perform(event: CoreViewEvent) {
		// The cast throws ClassCastException for any CoreViewEvent that is not an
		// AccountCloseViewEvent.
		handleViewEvent(event as AccountCloseViewEvent)
	}

	// Cancels the running job and leaves the account closing flow.
	internal fun finishFlow() {
		launchedJob?.cancel()
		analyticsEventHandler.trackScreenOpened()
		router.openSupport()
		router.openCardsScreen()
		router.showErrorMessage(null)
	}

	private fun setSecondaryButtonEnabled(enabled: Boolean) {
		closeAccountWithCardsState.update { currentState ->
			val currentSecondaryBtn = currentState.secondaryButton
			currentState.copy(
				secondaryButton = currentSecondaryBtn.copy(
					isEnabled = enabled
				)
			)
		}
	}

	fun applyValidationEntity(validationEntity: AccountHasCardsValidationEntity) {
		this.validationEntity = validationEntity
		val mapperResources = closeAccountWithCardsStateMapper.resourceManager
		// More than one card selects the plural strings. For example, two cards select the
		// withcards ids, while one card, or none, selects the withcard ids.
		val isPluralState = validationEntity.properties.cards.size > 1
		val state = CloseAccountWithCardsState(
			title = validationEntity.content.header,
			conditions = validationEntity.content.conditions.map { (iconUrl, description, style) ->
				CloseAccountWithCardsState.ConditionModel(iconUrl, description, style)
			},
			primaryButton = CloseAccountWithCardsState.ButtonModel(
				value = mapperResources.getString(
					if (isPluralState) {
						AccountCloseStringIds.accountclose_withcards_primary_btn
					} else {
						AccountCloseStringIds.accountclose_withcard_primary_btn
					}
				),
				onClick = AccountCloseViewEvent.KeepAccountFromCardsInfoClick
			),
			secondaryButton = CloseAccountWithCardsState.ButtonModel(
				value = mapperResources.getString(
					if (isPluralState) {
						AccountCloseStringIds.accountclose_withcards_secondary_btn
					} else {
						AccountCloseStringIds.accountclose_withcard_secondary_btn
					}
				),
				onClick = AccountCloseViewEvent.CloseWithCardsClick
			)
		)
		// The lambda ignores the current value, so a secondary button disabled by an earlier
		// attempt comes back in its freshly built state.
		closeAccountWithCardsState.update { state }
	}
}
