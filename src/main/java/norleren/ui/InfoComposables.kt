/*
 * Shows the info screen. InfoScreen collects the view model's state and, once it is non-null,
 * renders InfoContent with the view model's perform as the event sink. InfoContent places InfoBody
 * inside a large-illustration nav bar that has a primary background and 12dp of bottom padding.
 */
package norleren.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp

import theme.ColorTokens
import app.ui.vienna.illustration.navBarWithLargeIllustration

import norleren.transfer.viewmodel.InfoViewModel
import ru.telvoro.norleren.presentation.model.InfoEvent
import ru.telvoro.norleren.presentation.model.InfoState

@Composable
fun InfoScreen(viewModel: InfoViewModel) {
    val state by viewModel.state().collectAsState()

    state?.let { InfoContent(it, viewModel::perform) }
}

@Composable
fun InfoContent(
    state: InfoState,
    onEvent: (InfoEvent) -> Unit,
) {
    navBarWithLargeIllustration(
        contentPadding = PaddingValues(bottom = 12.dp),
        backgroundColor = ColorTokens.backgroundPrimary,
    ) {
        InfoBody(state, onEvent)
    }
}
