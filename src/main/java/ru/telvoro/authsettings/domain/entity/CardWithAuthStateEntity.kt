/*
 * Serializable card record that adds an authEnabled flag; isAuthEnabled, isDigital and
 * paymentSystem map to the JSON keys authEnabled, digital and paymentSystemId.
 */
package ru.telvoro.authsettings.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.card.CardType

/**
 * When decoding, a missing cardType becomes DEBIT and a missing paymentSystemId becomes null;
 * other fields have no defaults.
 */
@Serializable
data class CardWithAuthStateEntity(
    val id: Long,
    val icdbId: Long,
    val cardType: CardType = CardType.DEBIT,
    @SerialName("paymentSystemId")
    val paymentSystem: CardPaymentSystem? = null,
    val pan: String,
    val name: String?,
    val product: String,
    @SerialName("digital")
    val isDigital: Boolean,
    @SerialName("authEnabled")
    val isAuthEnabled: Boolean,
)
