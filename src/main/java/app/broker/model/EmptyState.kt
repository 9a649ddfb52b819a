/*
 * UI state carrying a message; toString prints it as Empty(message=...).
 */
package app.broker.model

import app.ui.UiState

data class EmptyState(
    val message: String
) : UiState() {
    override fun toString(): String = "Empty(message=$message)"
}
