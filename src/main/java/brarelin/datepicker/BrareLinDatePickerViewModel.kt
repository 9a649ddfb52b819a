/*
 * Drives the period-picker screen: handleViewEvent maps each user event to router navigation or to
 * a history request, and perform feeds the base view model's events into it. The request reads the
 * activated wallet from the products cache and requests a wallet history envelope for the chosen
 * dates. It then passes the envelope to the repository and moves the state from loading to
 * success. The confirm event writes fromDate and toDate for the request to read, and retryAction
 * keeps the last request so TryAgain can repeat it.
 */
package brarelin.datepicker

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset

import app.brarelin.di.BrareLinIds

import kotlinx.coroutines.Job

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest.CreateGetWalletRequestEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.brarelin.BraviTroCbrpmActions
import ru.telvoro.brarelin.MainProductsCacheActions
import ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto
import ru.telvoro.brarelin.domain.repo.BrareLinRepository
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerState
import ru.telvoro.brarelin.presentation.navigation.Router

/**
 * ViewModel экрана с выбором периода.
 *
 * @property repository [BrareLinRepository]
 * @property router [Router]
 * @property braviTroCbrpmActions [ru.telvoro.brarelin.BraviTroCbrpmActions]
 * @property mainProductsCacheActions [ru.telvoro.brarelin.MainProductsCacheActions]
 * @property resourceManager [ResourceManager]
 */
class BrareLinDatePickerViewModel(
	private val repository: BrareLinRepository,
	private val router: Router,
	private val braviTroCbrpmActions: BraviTroCbrpmActions,
	private val mainProductsCacheActions: MainProductsCacheActions,
	private val resourceManager: ResourceManager,
) : BaseViewModel() {

	/**
	 * It stays a no-op until a request has been started, so TryAgain before then does nothing.
	 */
	private var retryAction: () -> Unit = {}
	/**
	 * Both dates stay at EPOCH until a confirm event, and the confirmed bottom-sheet path sends
	 * whatever dates are set at that moment.
	 */
	var fromDate: LocalDate = LocalDate.EPOCH
	var toDate: LocalDate = LocalDate.EPOCH

	init {
		updateState(BrareLinDatePickerState.DatePickerState)
	}

	/**
	 * Обработчик пользовательских действий.
	 */
	fun handleViewEvent(viewEvent: BrareLinDatePickerEvent) {
		when (viewEvent) {
			is BrareLinDatePickerEvent.ConfirmButtonClickEvent -> {
				fromDate = viewEvent.fromDate
				toDate = viewEvent.toDate

				// A range of at least 30 days opens statements: day 0 to day 30 opens statements,
				// while day 0 to day 29 sends the request.
				if ((fromDate.plusDays(30) > toDate).not()) {
					router.openStatements()
				} else {
					// The request is stored before it runs, so TryAgain repeats it with the
					// current dates.
					retryAction = ::sendHistoryPeriodRequest
					retryAction()
				}
			}

			is BrareLinDatePickerEvent.BackClickEvent -> {
				router.goBack()
			}

			is BrareLinDatePickerEvent.TryAgainClickEvent -> retryAction()

			is BrareLinDatePickerEvent.OpenDetailsScreenClickEvent -> {
				// The screen is closed before history opens, so going back from history does not
				// return here.
				router.finish()
				router.openHistory()
			}

			is BrareLinDatePickerEvent.OpenHistoryClickEvent -> router.openPasswordRecovery()

			is BrareLinDatePickerEvent.BottomSheetButtonClickEvent -> {
				// On confirmation, navigation runs first and the request then starts with the
				// stored dates; on decline, only an error message is shown.
				if (viewEvent.confirmed) {
					router.goBack()
					router.openHome()
					retryAction = ::sendHistoryPeriodRequest
					retryAction()
				} else {
					router.showError(
						message = resourceManager.getString(
							resId = BrareLinIds.brarelin_date_picker_bottom_sheet_alert_text,
						)
					)
				}
			}
		}
	}

	private fun sendHistoryPeriodRequest(): Job = launchCoroutine({
		updateState(BrareLinDatePickerState.ErrorState)
	}) {
		updateState(BrareLinDatePickerState.LoadingState)
		// The cache must hold a SimpleLce whose data is an Activated account, or either cast
		// throws.
		val walletData = (mainProductsCacheActions.getProducts().value as SimpleLce<*>)
			.data() as BraviTroAccountState.Activated

		// The bounds are UTC epoch millis from midnight of fromDate to 23:59:59 of toDate; a
		// one-day range gives a span of 86,399,000 ms.
		val historyPeriodEnvelope = braviTroCbrpmActions.requestWallet(
			request = CreateGetWalletRequestEntity(
				getWalletInfoEntity = CreateGetWalletRequestEntity.GetWalletInfoEntity(
					requestType = CreateGetWalletRequestEntity.WalletRequestTypeEntity.HSTR,
					customerWalletIds = listOf(walletData.cbClientWalletId),
					customerId = walletData.cbClientId,
					fiId = walletData.fiId,
					rordId = walletData.rordId,
					historyPeriod = CreateGetWalletRequestEntity.HistoryPeriodEntity(
						fromDateTime = fromDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
						toDateTime = LocalDateTime.of(toDate, LocalTime.of(23, 59, 59, 0))
							.toInstant(ZoneOffset.UTC).toEpochMilli(),
					),
				),
			),
		)

		// The envelope is passed on with the same bounds as zone-free local date-times.
		repository
			.requestHistory(
				HistoryPeriodRequestDto(
					historyPeriodEnvelope = historyPeriodEnvelope.envelope,
					startDate = fromDate.atStartOfDay(),
					endDate = LocalDateTime.of(toDate, LocalTime.of(23, 59, 59, 0)),
				),
			)

		updateState(BrareLinDatePickerState.SuccessState)
	}

	/**
	 * Any event that is not a BrareLinDatePickerEvent fails the cast here.
	 */
	override fun perform(viewEvent: CoreViewEvent) {
		handleViewEvent(viewEvent = (viewEvent as BrareLinDatePickerEvent))
	}
}
