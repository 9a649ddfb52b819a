/*
 * Renders a list of insurance widgets through the alreLio UI object and resets that object on
 * retry.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.lorbevo.InsuranceUiActions

class InsuranceUiActionsImpl : InsuranceUiActions {

    @Composable
    override fun showInsuranceList(
        widgets: List<InsuranceUiEntity>,
        modifier: Modifier,
        onWidgetClick: (InsuranceUiEntity) -> Unit
    ) {
        // Widgets and the click handler pass through as given; onErrorAction is null, so no error
        // action is supplied from here.
        MediatorImpl.alreLio().renderDetails(
            items = widgets,
            onErrorAction = null,
            modifier = modifier,
            onItemClick = onWidgetClick,
        )
    }

    /**
     * Retrying only resets the shared UI state held by alreLio.
     */
    override fun onRetry() {
        MediatorImpl.alreLio().reset()
    }
}
