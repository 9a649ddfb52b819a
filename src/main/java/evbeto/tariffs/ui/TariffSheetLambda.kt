/*
 * Builds a composable content lambda that hosts an Android View inside Compose and fills the area
 * left after the given padding.
 */
package evbeto.tariffs.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.mortgage.occupation.ScreenStateUpdater
import ui.cells.ViewEventMapper

/**
 * Returns a lambda, so the padding is supplied later by whoever invokes it. The factory and update
 * objects are remembered, keyed on onEvent and on description, so each is recreated only when its
 * own input changes.
 */
fun TariffSheetLambda(
    onEvent: (UiEvent) -> Unit,
    description: String
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    AndroidView(
        factory = remember(onEvent) { ViewEventMapper(onEvent) },
        update = remember(description) { ScreenStateUpdater(description) },
        modifier = Modifier.fillMaxSize().padding(paddingValues),
    )
}
