/*
 * Pairs a card's identifiers and display component with whether authentication is enabled for it,
 * marked @Immutable for Compose.
 */
package ru.telvoro.authsettings.presentation.model

import androidx.compose.runtime.Immutable
import app.cardcomponent.CardComponentModel
import app.squircle.CardBrand

@Immutable
data class CardWithAuthStateModel(
    val id: Long,
    val icdbId: Long,
    val title: String,
    val isAuthEnabled: Boolean,
    val paymentSystemLogo: CardBrand?,
    val cardComponentModel: CardComponentModel
) {
    /**
     * Recomputed on each read by prefixing one asterisk, so a panText of "1234" yields "*1234".
     */
    val maskedPan: String
        get() = "*" + cardComponentModel.panText
}
