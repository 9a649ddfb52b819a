/*
 * Drives the reposit onboarding screen: it starts in Loading, launches a load coroutine, then
 * reacts to user events. Three events each flip the expanded flag of one section (faq, howItWork
 * or safety) by copying the Content state, then report the new content to analytics. BackClick and
 * ButtonClick go through the router, and RefreshClick returns to Loading and launches the same
 * coroutine as init.
 */
package app.broker.notes

import androidx.paging.w1_2
import app.gartero.SybeZaComponent2
import ru.telvoro.gartero.MessagesActions
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingEvent
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState
import ru.telvoro.gartero.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class RepositOnboardingViewModel(
	val router: Router,
	val messagesActions: MessagesActions,
	val stateMapper: SybeZaComponent2,
	val analytics: GarteRoAmplitudeAnalytics
) : BaseViewModel<RepositOnboardingState, RepositOnboardingEvent>() {

	init {
		// Loading is set before the launch so the screen shows progress until the coroutine
		// supplies a new state.
		updateState(RepositOnboardingState.Loading)
		launchCoroutine(ErrorConsumer2(this, 1), w1_2(this, null, 15))
	}

	/**
	 * Runs action only when the current state is Content; for Loading or any other state it does
	 * nothing.
	 */
	fun withContent(action: (RepositOnboardingState.Content) -> Unit) {
		(stateData as? RepositOnboardingState.Content)?.let {
			action.invoke(it)
		}
	}

	override fun perform(event: RepositOnboardingEvent) {
		when (event) {
			RepositOnboardingEvent.FAQClick -> {
				// Precondition: the state must already be Content, otherwise this cast throws
				// ClassCastException.
				val currentState = stateData as RepositOnboardingState.Content

				stateData = currentState.copy(
					faq = currentState.faq.copy(isExpanded = !currentState.faq.isExpanded)
				)

				// Analytics receives the state after the toggle, because stateData was reassigned
				// just above.
				withContent(analytics::showRepositOnboardingScreen)
			}

			RepositOnboardingEvent.HowItWorksClick -> {
				val currentState = stateData as RepositOnboardingState.Content
				stateData = currentState.copy(
					howItWork = currentState.howItWork.copy(isExpanded = !currentState.howItWork.isExpanded)
				)
				withContent(analytics::showRepositOnboardingScreen)
			}

			RepositOnboardingEvent.SafetyClick -> {
				val currentState = stateData as RepositOnboardingState.Content
				stateData = currentState.copy(
					safety = currentState.safety.copy(isExpanded = !currentState.safety.isExpanded)
				)
				withContent(analytics::showRepositOnboardingScreen)
			}

			RepositOnboardingEvent.BackClick -> {
				router.navigateBack()
			}

			RepositOnboardingEvent.RefreshClick -> {
				// Same two steps as init, so a refresh repeats the initial load starting from
				// Loading.
				updateState(RepositOnboardingState.Loading)
				launchCoroutine(ErrorConsumer2(this, 1), w1_2(this, null, 15))
			}

			RepositOnboardingEvent.ButtonClick -> {
				router.openBrokerAccount()
				// Navigation happens first; analytics is reported only if the state is Content.
				withContent(analytics::clickOnOpenAccount)
			}
		}
	}
}
