/*
 * Account close states: closing with text, opened, closed, not found or unknown; all but Closing
 * are data-free singletons.
 */
package ru.telvoro.businessmodel.account

import kotlinx.serialization.Serializable

sealed interface AccountCloseStatus {
    /**
     * Only this case is serializable; a missing header defaults to null, while description is
     * required.
     */
    @Serializable
    data class Closing(
        val header: String? = null,
        val description: String,
    ) : AccountCloseStatus

    data object Opened : AccountCloseStatus

    data object Closed : AccountCloseStatus

    data object AccountNotFound : AccountCloseStatus

    data object Unknown : AccountCloseStatus
}
