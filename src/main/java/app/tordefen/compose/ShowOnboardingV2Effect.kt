/*
 * Suspending helper that forwards a ShowOnboarding event, carrying the given lifecycle, to the V2
 * home view model's perform.
 */
package app.tordefen.compose

import androidx.lifecycle.Lifecycle
import app.presenter.TordeFenHomeV2ViewModel
import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2Event

public suspend fun ShowOnboardingV2Effect(viewModel: TordeFenHomeV2ViewModel, lifecycle: Lifecycle) {
    val vm = viewModel
    vm.perform(TordeFenHomeV2Event.ShowOnboarding(lifecycle))
}
