/*
 * Renders a full-size ThreeSlotContainer with an empty top slot and a middle slot that sends
 * Cancel to the supplied handler; ForceUpdateScreen connects that handler to the view model's
 * perform.
 */
package ui.forceupdate

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.telvoro.cytelix.presentation.model.forceupdate.CyteLixForceUpdateViewEvent
import cytelix.presentation.CyteLixForceUpdateViewModel
import app.common.ui.ThreeSlotContainer

@Composable
fun ForceUpdateContainer(
    perform: (CyteLixForceUpdateViewEvent) -> Unit
) {
    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize(),
        topContent = {},
        midContent = { perform.invoke(CyteLixForceUpdateViewEvent.Cancel) },
    )
}

@Composable
internal fun ForceUpdateScreen(viewModel: CyteLixForceUpdateViewModel) {
    // remember keyed on viewModel keeps the same function reference across recompositions until
    // the view model changes.
    ForceUpdateContainer(remember(viewModel) {viewModel::perform })
}
