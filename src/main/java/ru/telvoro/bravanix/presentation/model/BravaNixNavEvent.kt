/*
 * Navigation outcomes: leave the flow, or open the QR flow with an optional account, model and
 * deeplink.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.businessmodel.bravanix.BravaNixModel

sealed class BravaNixNavEvent {
    data object OnExit : BravaNixNavEvent()

    /**
     * The two flags have no defaults, so callers must always pass them.
     */
    data class OnShowUniQrFlow(
        val sourceAccountId: Long? = null,
        val bravaNixModel: BravaNixModel? = null,
        val deeplink: String? = null,
        val isOutside: Boolean,
        val isFromDr: Boolean
    ) : BravaNixNavEvent()
}
