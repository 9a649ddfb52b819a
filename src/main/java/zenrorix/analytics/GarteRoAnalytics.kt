/*
 * Sends Amplitude events for a screen and its onboarding landing. Each event is built as a map of
 * flags from the current UI state, plus the session's source and first-load flag. startSession
 * should be called first to set source and reset the flag; until then, source is null in every
 * event. trackOnboardingView and trackFaqClick clear the flag, so later events report
 * is_first_load false. Events differ mainly in repo_status and in which click flag is true, and
 * the tooltip flags mirror whether each section is expanded.
 */
package zenrorix.analytics

import ru.telvoro.gartero.AmplitudeActions
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.gartero.presentation.model.RepositHeaderState
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState

internal class GarteRoAnalytics(
    private val amplitudeActions: AmplitudeActions
) : GarteRoAmplitudeAnalytics {

    private companion object {
        /**
         * An Active header reports "connected"; any other header reports "not connected".
         */
        fun repoStatusOf(content: GarteRoState.Content) =
            if (content.headerState is RepositHeaderState.Active)
                "connected"
            else
                "not connected"
    }

    /**
     * Stays null until startSession, so every map built before then carries null for source.
     */
    private var source: String? = null
    /**
     * True at creation and after each startSession. Only trackOnboardingView and trackFaqClick set
     * it to false.
     */
    private var isFirstLoad = true

    override fun startSession(source: String) {
        this.source = source
        isFirstLoad = true
    }

    /**
     * Sends connect_click true and disconnect_click false. It leaves isFirstLoad unchanged, so
     * repeated screen views keep reporting first load until a clearing call.
     */
    override fun trackScreenView(state: GarteRoState.Content) {
        amplitudeActions.trackEvent(
            mapOf(
                "source" to source,
                "repo_status" to repoStatusOf(state),
                "connect_click" to true,
                "disconnect_click" to false,
                "how_it_works_tooltip" to state.howItWork.isExpanded(),
                "safety_tooltip" to state.safety.isExpanded(),
                "faq_tooltip" to state.faq.isExpanded(),
                "documents_info" to false,
                "is_first_load" to isFirstLoad
            )
        )
    }

    /**
     * Reports repo_status "landing" with open_account_click false.
     */
    override fun trackOnboardingView(state: RepositOnboardingState.Content) {
        amplitudeActions.trackEvent(
            mapOf(
                "repo_status" to "landing",
                "source" to source,
                "open_account_click" to false,
                "how_it_works_tooltip" to state.howItWork.isExpanded(),
                "safety_tooltip" to state.safety.isExpanded(),
                "faq_tooltip" to state.faq.isExpanded(),
                "documents_info" to false,
                "is_first_load" to isFirstLoad
            )
        )
        // Cleared after sending, so the first view itself still reports true.
        isFirstLoad = false
    }

    /**
     * Same fields as the onboarding view but with open_account_click true. It does not change
     * isFirstLoad.
     */
    override fun trackOnboardingAction(state: RepositOnboardingState.Content) {
        amplitudeActions.trackEvent(
            mapOf(
                "source" to source,
                "repo_status" to "landing",
                "open_account_click" to true,
                "how_it_works_tooltip" to state.howItWork.isExpanded(),
                "safety_tooltip" to state.safety.isExpanded(),
                "faq_tooltip" to state.faq.isExpanded(),
                "documents_info" to false,
                "is_first_load" to isFirstLoad
            )
        )
    }

    /**
     * The only event with documents_info true. Both click flags are false.
     */
    override fun trackDisableClick(state: GarteRoState.Content) =
        with(state) {
            amplitudeActions.trackEvent(
                mapOf(
                    "source" to source,
                    "repo_status" to repoStatusOf(state),
                    "connect_click" to false,
                    "disconnect_click" to false,
                    "how_it_works_tooltip" to howItWork.isExpanded(),
                    "safety_tooltip" to safety.isExpanded(),
                    "faq_tooltip" to faq.isExpanded(),
                    "documents_info" to true,
                    "is_first_load" to isFirstLoad
                )
            )
            // Makes the with block, and so this expression-bodied override, return Unit rather
            // than whatever trackEvent returns.
            Unit
        }

    override fun trackEnableClick(state: GarteRoState.Content) {
        // Reports disconnect_click true and connect_click false.
        amplitudeActions.trackEvent(
            mapOf(
                "source" to source,
                "repo_status" to repoStatusOf(state),
                "connect_click" to false,
                "disconnect_click" to true,
                "how_it_works_tooltip" to state.howItWork.isExpanded(),
                "safety_tooltip" to state.safety.isExpanded(),
                "faq_tooltip" to state.faq.isExpanded(),
                "documents_info" to false,
                "is_first_load" to isFirstLoad
            )
        )
    }

    override fun trackFaqClick(state: GarteRoState.Content) {
        amplitudeActions.trackEvent(
            mapOf(
                "source" to source,
                "repo_status" to repoStatusOf(state),
                "connect_click" to false,
                "disconnect_click" to false,
                "how_it_works_tooltip" to state.howItWork.isExpanded(),
                "safety_tooltip" to state.safety.isExpanded(),
                "faq_tooltip" to state.faq.isExpanded(),
                "documents_info" to false,
                "is_first_load" to isFirstLoad
            )
        )
        // As with the onboarding view, the flag is cleared only after the event has been sent.
        isFirstLoad = false
    }
}
