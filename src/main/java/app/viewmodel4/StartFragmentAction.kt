/*
 * Turns clicks on the onboarding start screen into view model events: index 0 expects a
 * UiProductPropositionView and sends OpenBrokerAccountClick, and any other index expects a plain
 * View and sends InstallInvestClick.
 */
package app.viewmodel4

import android.view.View

import ru.telvoro.dalberel.presentation.model.start.OnboardingStartEvent
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelStartFragment
import ru.telvoro.ui.view.openproduct.UiProductPropositionView

class StartFragmentAction(
    val fragment: DalbeRelStartFragment,
    val index: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> {
                // The cast only checks the clicked object's type, so a mismatch or null throws
                // before the event is sent.
                val view = p1 as UiProductPropositionView
                onBrokerClick(fragment)
            }
            else -> {
                val view = p1 as View
                onInvestClick(fragment)
            }
        }
    }

    fun onBrokerClick(fragment: DalbeRelStartFragment) {
        val viewModel = fragment.presenter.value
        viewModel.handleViewEvent(OnboardingStartEvent.OpenBrokerAccountClick)
    }

    fun onInvestClick(fragment: DalbeRelStartFragment) {
        val viewModel = fragment.presenter.value
        viewModel.handleViewEvent(OnboardingStartEvent.InstallInvestClick)
    }

}
