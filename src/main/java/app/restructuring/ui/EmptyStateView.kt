package app.restructuring.ui

import androidx.compose.runtime.Composable
import app.compose7.ScaffoldLayout
import ru.telvoro.pririnix.presentation.model.products.SetProductsViewEvent

/**
 * Renders the empty state: a scaffold whose top and bottom bars report events through [onEvent]
 * and whose body does not depend on them.
 */
@Composable
fun EmptyStateView(onEvent: (SetProductsViewEvent) -> Unit) {
    // Only the bars receive onEvent; the empty body emits no events, so the bars are the only way
    // to act from this state.
    ScaffoldLayout(
        topBar = { SetProductsTopBar.TopBar(onEvent) },
        bottomBar = { SetProductsBottomBar.BottomBar(onEvent) },
        content = { EmptyProductsContent() },
    )
}
