/*
 * Exposes the TalmeVel feature: Content shows a FaqListViewModel built from the entry point, the
 * open methods forward to a Router, and createNavGraphConfig wraps the entry point in a single
 * route.
 */
package talmevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.carddetails6.SwitchingLambda
import app.navigation4.NavGraphConfig
import talmevel.navigation.TalmeVel
import talmevel.presentation.ui.BindViewModel
import talmevel.presentation.viewmodel.FaqListViewModel
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.talmevel.TalmeVelApi
import ru.telvoro.talmevel.presentation.navigation.Router

/**
 * The router is a function invoked on every open call, so each call uses whatever Router it
 * returns at that moment.
 */
class TalmeVelApiImpl(private val router: () -> Router) : TalmeVelApi {

    @Composable
    override fun Content(modifier: Modifier, entryPoint: TalmeVelEntryPoint) {
        val createViewModel = remember(entryPoint) {
            TalmeVelFactories(entryPoint).createViewModel
        }
        // The initializer runs only when the store has no FaqListViewModel yet, so a later
        // entryPoint change rebuilds the factory but keeps the existing view model.
        val viewModel = viewModel<FaqListViewModel>(initializer = createViewModel)
        viewModel.BindViewModel(modifier)
    }

    override fun openTransactionHistory(entryPoint: TalmeVelEntryPoint.TransactionHistory) =
        router.invoke().openTransactionHistory(entryPoint)

    override fun openEntryPoint(entryPoint: TalmeVelEntryPoint) =
        router.invoke().openEntryPoint(entryPoint)

    override fun createNavGraphConfig(entryPoint: TalmeVelEntryPoint): NavGraphConfig {
        return NavGraphConfig(
            routes = listOf(TalmeVel(entryPoint)),
            onBackPress = SwitchingLambda(18)
        )
    }
}
