/*
 * Immutable refund screen state; loading defaults to false and the info text to null.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class RefundState(
    val title: String,
    val details: List<RefundInfoModel>,
    val buttonText: String,
    val isLoading: Boolean = false,
    val refundInfoText: String? = null
): CoreViewState {
    /**
     * A single titled row of refund details.
     */
    data class RefundInfoModel(
        val description: String,
        val title: String
    )
}
