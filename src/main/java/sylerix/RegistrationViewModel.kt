/*
 * Handles the registration address screen: events arrive through perform and are dispatched by
 * type. Each event either changes the page state or starts an Rx call on the repository, and each
 * subscription goes into the injected disposable holder. The validation form is reset both when
 * the view is destroyed and when the view model is cleared.
 */
package sylerix

import app.logging2.LoggerHolder
import closing.RxDisposableHolder
import errorhandling.liftWithCpHandler
import io.reactivex.rxkotlin.subscribeBy
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zenmetra.mvvm.RxViewModelDelegate
import ru.telvoro.eltavo.domain.entity.PageType
import ru.telvoro.eltavo.domain.repo.EltaVoRepository
import ru.telvoro.eltavo.infrastructure.analytics.PassportAnalyticsEventHandler
import ru.telvoro.eltavo.presentation.model.RegistrationPageEvent
import ru.telvoro.eltavo.presentation.model.RegistrationPageState
import ru.telvoro.eltavo.presentation.navigation.Router
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm
import io.reactivex.android.schedulers.AndroidSchedulers

class RegistrationViewModel(
		private val router: Router,
		private val repository: EltaVoRepository,
		private val validationForm: UiValidationForm,
		private val passportAnalyticsEventHandler: PassportAnalyticsEventHandler,
		private val rxViewModelDelegate: RxDisposableHolder = RxDisposableHolder()
) : BaseViewModel(), RxViewModelDelegate by rxViewModelDelegate {

	init {
		// Binding happens at construction, before any event handler can call addTo().
		rxViewModelDelegate.bindToViewModel(this)
	}

	override fun perform(event: CoreViewEvent) {
		handleEvent(event as RegistrationPageEvent)
	}

	fun handleEvent(event: RegistrationPageEvent) {
		// The when is used as a value, so it must cover every RegistrationPageEvent; a new subtype
		// without a branch fails to compile.
		return when (event) {
			is RegistrationPageEvent.SingleLineAddressEvent -> onSinglelineAddressClick()
			is RegistrationPageEvent.VerifyAddressEvent -> onVerifyAddress(event.query)
			is RegistrationPageEvent.AcceptAddressEvent -> onAccept(event.dadataAddress)
			RegistrationPageEvent.OnDestroyViewEvent -> onDestroyView()
		}
	}

	private fun onSinglelineAddressClick() {
		updateState(RegistrationPageState.SingleLineAddressState)
	}

	private fun onAccept(address: Dadata.Address) {
		// validate(true) gates the save, so a click on an invalid form does nothing.
		if (validationForm.validate(true)) {
			repository.saveAddress(address)
					.observeOn(AndroidSchedulers.mainThread())
					.liftWithCpHandler { error ->
						passportAnalyticsEventHandler.onScreenClosed()
						LoggerHolder.finishAllLoggers()
						true
					}
					.subscribeBy {
						// Runs on the main thread after the save succeeds, in this order: open
						// detailed registration, mark the page as MAIN, then navigate to EvreZo.
						router.navigateToDetailedRegistration()
						repository.setPageType(PageType.MAIN)
						router.navigateToEvreZo()
					}
					.addTo()
		}

	}

	private fun onVerifyAddress(string: String) {
		repository.uploadPhotoByPath(string)
				.observeOn(AndroidSchedulers.mainThread())
				.liftWithCpHandler { error ->
					passportAnalyticsEventHandler.onScreenClosed()
					LoggerHolder.finishAllLoggers()
					true
				}
				.subscribeBy { addresses ->
					if (addresses.isEmpty()) {
						updateState(RegistrationPageState.DetailedAddressState(Dadata.Address.Empty()))
					} else {
						updateState(RegistrationPageState.DetailedAddressState(addresses.first()))
					}
				}
				.addTo()
	}

	private fun onDestroyView() {
		validationForm.reset()
	}

	override fun onCleared() {
		super.onCleared()
		validationForm.reset()
	}
}
