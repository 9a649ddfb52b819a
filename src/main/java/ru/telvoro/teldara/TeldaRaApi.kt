/*
 * Draws Compose content with optional text, and selectTab does nothing by default, so implementers
 * override it only when they need it.
 */
package ru.telvoro.teldara

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface TeldaRaApi {

    public fun selectTab(tabIndex: Int?) {
        //no operation
    }

    @Composable
    public fun Content(
        modifier: Modifier,
        text: String?,
    )
}
