/*
 * Shows a fixed error screen: a full-size container holding a full-width "Error" text in the
 * inverted primary colour and a primary accent button labelled "Retry". The view reads no state of
 * its own.
 */
package app.restructuring.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ui.ThreeSlotContainer
import ru.telvoro.pririnix.presentation.model.products.SetProductsViewEvent

/**
 * Renders the error state: a full-size container with a message slot and a retry-button slot
 * reporting `RetryPressed`.
 */
@Composable
fun ErrorStateView(onEvent: (SetProductsViewEvent) -> Unit) {
    // The retry click does not retry anything here. It only reports RetryPressed through onEvent,
    // so what follows depends on whoever receives that event.
    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize(),
        message = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                color = theme().colors.backgroundElementsInvertedPrimary,
                style = Body16,
                text = "Error",
            )
        },
        button = {
            Button(
                appearance = theme().buttons.run { primary.primAccentBtn },
                onClick = { onEvent(SetProductsViewEvent.RetryPressed) },
                label = { Text("Retry") },
            )
        },
    )
}
