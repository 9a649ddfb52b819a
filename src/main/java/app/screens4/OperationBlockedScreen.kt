/*
 * Serializable route whose only payload is a single boolean flag.
 */
package app.screens4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.zalvinix.presentation.ui.navigation.Route.OperationBlockedScreen")
data class OperationBlockedScreen(
    val params: Boolean,
)
