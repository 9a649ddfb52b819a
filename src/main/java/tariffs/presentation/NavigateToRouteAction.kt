/*
 * Asks the view model's router to confirm navigation to the given route, and passes it an action
 * built from the view model.
 */
package tariffs.presentation

import app.brimemex.composition.SwitchingFunction0

internal class NavigateToRouteAction(private val viewModel: ValdeTorViewModel, private val route: String) {
    suspend fun invokeSuspend() {
        val router = viewModel.router
        val action = SwitchingFunction0(viewModel, 21)
        router.confirmAction(route,
            action
        )
    }
}
