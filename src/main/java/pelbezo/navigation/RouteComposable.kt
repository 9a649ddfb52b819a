package pelbezo.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.StateUpdater
import app.cardflow.StateUpdateLambda
import app.coroutine.dispatch.ManagerCallViewModel
import app.coroutine.dispatch.PelbeZoViewModel2
import feedback.ui4.CallEventUi
import feedback.ui4.PelbeZoRoute

/** Screen content for [ManagerRoute]; the view model initializer is remembered per [argument] and [flag]. */
fun managerRouteContent(argument: String, flag: Boolean): @Composable (ManagerRoute) -> Unit = {
    val initializer = remember(argument, flag) { StateUpdateLambda(2, argument, flag) }
    PelbeZoRoute(viewModel<PelbeZoViewModel2>(initializer = initializer))
}

/** Screen content for [CallRoute]; the view model initializer is remembered per [argument], [flag] and route. */
fun callRouteContent(argument: String, flag: Boolean): @Composable (CallRoute) -> Unit = { route ->
    val initializer = remember(argument, flag, route) { StateUpdater(argument, flag, route, 14) }
    CallEventUi(viewModel<ManagerCallViewModel>(initializer = initializer))
}
