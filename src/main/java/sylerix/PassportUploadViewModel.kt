/*
 * Drives the passport photo upload screen: construction shows the loading state and starts an
 * upload, and the upload's success reports analytics and opens detailed registration. Any emission
 * of the change-info flow forces the error state. Clicks then act on whichever state is current.
 */
package sylerix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.eltavo.domain.repo.ChangePassportDataRepository
import ru.telvoro.eltavo.domain.repo.EltaVoRepository
import ru.telvoro.eltavo.infrastructure.analytics.PassportAnalyticsEventHandler
import ru.telvoro.eltavo.presentation.model.UploadActionClickEvent
import ru.telvoro.eltavo.presentation.model.UploadState
import ru.telvoro.eltavo.presentation.navigation.Router

class PassportUploadViewModel(
		private val router: Router,
		private val repository: EltaVoRepository,
		private val passportAnalyticsEventHandler: PassportAnalyticsEventHandler,
		private val changePassportDataRepository: ChangePassportDataRepository
) : BaseViewModel() {

	init {
		updateState(UploadState.LoadingState)
		// Analytics and navigation run only if uploadPhoto returns without throwing.
		launchCoroutine {
			repository.uploadPhoto()
			passportAnalyticsEventHandler.onContinueAndUploadSuccessfully()
			router.navigateToDetailedRegistration()
		}
		// every emission of the change flow switches the screen to the error state
		changePassportDataRepository.changeInfoFlow
				.onEach { updateState(UploadState.ErrorState) }
				.launchIn(viewModelScope)
	}

	fun handleClick(viewEvent: UploadActionClickEvent) {
		val currentState = state().e()
		// In the error state the user goes to detailed registration and then to chat. Retry wipes
		// the stored passport data and repeats the initial upload. Clicks in any other state, such
		// as loading, do nothing.
		when {
			currentState is UploadState.ErrorState -> {
				router.navigateToDetailedRegistration()
				router.navigateToChat()
			}
			currentState is UploadState.RetryState -> {
				repository.clearPassportData()
				updateState(UploadState.LoadingState)
				launchCoroutine {
					repository.uploadPhoto()
					passportAnalyticsEventHandler.onContinueAndUploadSuccessfully()
					router.navigateToDetailedRegistration()
				}
			}
		}
	}

	override fun perform(event: CoreViewEvent) {
		// Throws ClassCastException for any event that is not an UploadActionClickEvent.
		handleClick(event as UploadActionClickEvent)
	}

	companion object {
		const val INITIAL_ATTEMPT = 0
	}
}
