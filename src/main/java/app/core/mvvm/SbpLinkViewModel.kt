/*
 * Drives the SBP link management screen. It launches a load on creation and again on retry, and
 * reacts to view events by toggling the untie dialog, unlinking, going back or opening the account
 * list. sbpLinkEntity is mutable and is replaced after a successful account change, so later
 * events, content and analytics see the new account. Analytics events share entryPoint and
 * brandName; operations log an "Executed" event before the request and a "Success" event after it.
 */
package app.core.mvvm

import additionalinfo.models.SwitchExceptionConsumer
import app.actor.MultiStateCoroutineLambda
import app.notifications.core.showSuccessTop
import app.telbetec.impl.ErrorIgnoringConsumer
import app.subscriptions.SubscriptionsDrawables
import app.subscriptions.SubscriptionsStrings
import app.altano.SuspendTask
import enummapping.paymentperiod.SbpLinkMapper
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.subscriptions.AccountsListActions
import ru.telvoro.subscriptions.AmplitudeActions
import ru.telvoro.subscriptions.SuccessScreenActions
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsInteractor
import ru.telvoro.subscriptions.presentation.navigation.Router

class SbpLinkViewModel(
	private val interactor: SubscriptionsInteractor,

    private val mapper: SbpLinkMapper,

    internal val router: Router,

    internal val resourceManager: ResourceManager,

    private var sbpLinkEntity: SbpLinkEntity,

    private val entryPoint: String,

    private val amplitude: AmplitudeActions,

    internal val successScreenActions: SuccessScreenActions,

    internal val notificationInteractor: NotificationInteractor,

    private val accountsListActions: AccountsListActions

) : BaseViewModel<BaseViewState, BaseViewEvent>(initialState = InitialState) {

	/**
	 * Starts empty. The account list and the rebuilt content read whatever it holds at that
	 * moment, so an empty list opens with no preselected card.
	 */
	internal var accounts: List<Account> = emptyList()

	/**
	 * The start analytics event is sent once per view model, right after the first load is
	 * launched.
	 */
	init {
		launchCoroutine(SwitchExceptionConsumer(this, 27), MultiStateCoroutineLambda(this, null, 14))

		amplitude.sendEvent(
			event = "Account_Link_Management_Started",
			params = mapOf(
				"entry_point" to entryPoint,
				"brand_name" to sbpLinkEntity.brandName
			)
		)
	}

	/**
	 * Initialised after the init block runs, so init must not use it.
	 */
	private val changeAccountHandler: SbpLinkErrorConsumer =
		SbpLinkErrorConsumer(this, 0)

	internal suspend fun changeAccount(account: Account) {
		// The list is closed first, even when nothing changes.
		router.closeScreen()

		// Picking the account that is already linked only closes the list
		if (account.cba == sbpLinkEntity.accountCB) return

		router.showLoader(true)
		sendUnlinkedEvent(operationType = "change_account")
		// If this throws, the steps below are skipped: the entity keeps the old account, no
		// content is posted, and no success is logged.
		interactor.changeAccount(sbpLinkEntity.qrcId, account.cba, null)
		// Copied before building content, so the mapper, the success event and the message all use
		// the new account.
		sbpLinkEntity = sbpLinkEntity.copy(accountCB = account.cba)

		// The new content takes the chosen account's icon and always has the untie dialog hidden.
		state.postValue(
			SbpLinkContent(
				mapper.toSbpLinkModel(
					accounts = accounts,
					sbpLinkEntity = sbpLinkEntity
				),
				account.drawable,
				false
			)
		)

		router.showLoader(false)
		sendSuccessEvent(operationType = "change_account")

		// Filled with the formatted name of the chosen account and the brand name.
		val message = resourceManager.getFormattedString(
			SubscriptionsStrings.subscription_sbp_link_account_change_success,
			mapper.formatAccountName(account),
			sbpLinkEntity.brandName
		)
		notificationInteractor.showSuccessTop(message)
	}

	fun handleViewEvent(viewEvent: BaseViewEvent) {
		when (viewEvent) {
			RetryEvent -> {
				launchCoroutine(SwitchExceptionConsumer(this, 27), MultiStateCoroutineLambda(this, null, 14))
			}

			ShowUntieDialogEvent -> {
				// Valid only once the state is SbpLinkContent; in any other state this cast
				// throws.
				val content = stateData as SbpLinkContent
				stateData = content.copy(showUntieDialog = true)
			}

			ConfirmUntieEvent -> {
				val content = stateData as SbpLinkContent
				// The dialog is hidden before the unlink starts, so a failure leaves it closed and
				// only the error notice shows.
				stateData = content.copy(showUntieDialog = false)
				launchCoroutine(SbpLinkErrorConsumer(this, 1)) {
					sendUnlinkedEvent(operationType = "unlinking")
					interactor.unlink(sbpLinkEntity.qrcId)
					sendSuccessEvent(operationType = "unlinking")

					// A null legalName gives an empty subtitle.
					val topInfo = SuccessScreenParams.TopInfo(
						"",
						icon = SuccessScreenParams.IconResource.Local(SubscriptionsDrawables.subscriptions_logo_sbp),
						subtitle = sbpLinkEntity.legalName ?: "",
						iconSize = 32
					)
					val screenContent = SuccessScreenParams.Content(
						sbpLinkEntity.successTitle,
						SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(),
						sbpLinkEntity.subscriptionServiceName
					)
					successScreenActions.openSuccessScreen(SuccessScreenParams(screenContent, topInfo))

					// Launched only after the success screen opens, with errors ignored, so its
					// failure reaches neither the user nor the unlink handler.
					launchCoroutine(ErrorIgnoringConsumer(13), SuspendTask(this@SbpLinkViewModel, null, 13))
				}
			}

			DismissUntieDialogEvent -> {
				val content = stateData as SbpLinkContent
				stateData = content.copy(showUntieDialog = false)
			}

			CloseEvent -> {
				router.navigateBack()
			}

			SelectAccountEvent -> {
				router.openPaymentList(
					accounts = accounts,
					selectedCardId = accounts.firstOrNull { account ->
						account.cba == sbpLinkEntity.accountCB
					}?.id
				)
				// Launched right after the list opens, with the handler that reports a failed
				// account change.
				launchCoroutine(changeAccountHandler, MultiStateCoroutineLambda(this, null, 13))
			}
		}
	}

	/**
	 * Also called by SbpLinkErrorConsumer, which passes a fixed error code and the message it
	 * shows.
	 */
	internal fun sendErrorEvent(error: String, errorDescription: String) {
		val params = mapOf(
			"error" to error,
			"error_description" to errorDescription,
			"brand_name" to sbpLinkEntity.brandName,
			"entry_point" to entryPoint
		)
		amplitude.sendEvent(
			event = "Account_Link_Management_Error",
			params = params
		)
	}

	/**
	 * Sent before the request runs, with the same keys as the success event.
	 */
	private fun sendUnlinkedEvent(operationType: String) {
		val params = mapOf(
			"entry_point" to entryPoint,
			"brand_name" to sbpLinkEntity.brandName,
			"operation_type" to operationType
		)
		amplitude.sendEvent(event = "Account_Link_Management_Executed", params = params)
	}

	/**
	 * Reached only when the request returns without throwing.
	 */
	private fun sendSuccessEvent(operationType: String) {
		val params = mapOf(
			"entry_point" to entryPoint,
			"brand_name" to sbpLinkEntity.brandName,
			"operation_type" to operationType
		)
		amplitude.sendEvent(event = "Account_Link_Management_Success", params = params)
	}

	/**
	 * Every event from the base class goes through handleViewEvent.
	 */
	override fun perform(event: BaseViewEvent) {
		handleViewEvent(event)
	}

}
