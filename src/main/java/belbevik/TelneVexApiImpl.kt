/*
 * Implements TelneVexApi by passing each call to an injected dependency: order counting goes to
 * the interactor, navigation goes to the router, and the Compose screen gets a view model from the
 * provider. The interactor and router sit inside DependencyContainer wrappers, and invoke() is
 * called on them at every use. Refresh clears the shared component slot in BelbeVikComponents.
 */
package belbevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import outline.DependencyContainer
import telnevex.TelneVexWidgetViewModelProvider
import orderedcardsui.TelneVexWidgetScreen
import melvolio.personalinfo.TelneVexWidgetViewModel
import ru.telvoro.belbevik.TelneVexApi
import ru.telvoro.belbevik.domain.interactor.TelneVexInteractor
import ru.telvoro.belbevik.presentation.navigation.TelneVexRouter

class TelneVexApiImpl(
    private val telneVexInteractor: DependencyContainer<TelneVexInteractor>,
    private val telneVexWidgetViewModelProvider: TelneVexWidgetViewModelProvider,
    private val router: DependencyContainer<TelneVexRouter>
) : TelneVexApi {

    override suspend fun loadTelneVex(): Int {
        val orders = telneVexInteractor.invoke().fetchCardOrders()
        // The result is only the number of fetched orders, so an empty list gives 0.
        return orders.size
    }

    override fun openCardDetails(
        entryPoint: String,
        orderId: String?
    ) {
        router.invoke().openCardConfirmation(entryPoint, orderId)
    }

    override fun refreshTelneVex() {
        // Drops the cached ordered cards component
        BelbeVikComponents.telneVexComponent = null
    }

    @Composable
    override fun TelneVexScreen(
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        TelneVexWidgetScreen(
            viewModel = viewModel<TelneVexWidgetViewModel> {
                telneVexWidgetViewModelProvider.get()
            },
            modifier = modifier,
            onClick = onClick
        )
    }
}
