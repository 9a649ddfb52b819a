/*
 * Renders the quick actions screen in Compose, backed by a QuickActionsViewModel built through
 * createViewModelFactory with a callback that opens the widgets list through the injected
 * WidgetViewModelProvider.
 */
package app.quickactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.quickactions.screen.QuickActionsScreen
import app.viewmodel.factory.createViewModelFactory
import app.widgets.WidgetViewModelProvider
import quickactions.QuickActionsViewModel
import ru.telvoro.quickactions.QuickActionsApi
import kotlinx.coroutines.flow.Flow

internal class QuickActionsApiImpl(
    private val provideWidgetViewModel: WidgetViewModelProvider
) : QuickActionsApi {
    @Composable
    override fun renderQuickActions(modifier: Modifier, forceRefreshEvents: Flow<Unit>) {
        // Takes an ignored Unit argument and only delegates the navigation to the provider.
        val onTransitionToWidgetsSettings = { _: Unit ->
            provideWidgetViewModel.openWidgetsList()
        }
        // viewModel() scopes the instance to the current ViewModelStoreOwner, so the factory runs
        // only when no instance exists yet, and the callbacks captured at that point stay in use
        // across recompositions.
        val viewModel = viewModel<QuickActionsViewModel>(
            factory = createViewModelFactory(
                QuickActionsViewModel::class.java,
                {},
                onTransitionToWidgetsSettings,
            )
        )

        QuickActionsScreen(
            viewModel = viewModel,
            modifier = modifier,
        )
    }
}
