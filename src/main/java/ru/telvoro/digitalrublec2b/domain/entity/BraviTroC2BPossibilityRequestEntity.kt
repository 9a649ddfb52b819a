/*
 * Serializable request body pairing an envelope string with C2B payment details: the amount,
 * payment link fields, and a nested receiver describing the organisation and merchant.
 */
package ru.telvoro.digitalrublec2b.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BraviTroC2BPossibilityRequestEntity(
    val envelope: String,
    val c2bInfo: InfoEntity
) {
    @Serializable
    data class InfoEntity(
        val receiver: ReceiverEntity,
        @Contextual
        val amount: BigDecimal,
        val purpose: String? = null,
        val paymentLinkId: String,
        val paymentLinkType: String,
        val creditorReferenceInfo: String? = null,
        val paramsId: String? = null
    )

    /**
     * The non-nullable fields have no defaults and must appear when decoding.
     */
    @Serializable
    data class ReceiverEntity(
        val organisationId: String,
        val legalName: String,
        val receiverInn: String,
        val merchantName: String,
        val merchantId: String,
        val mcc: String,
        val bic: String,
        val address: String,
        val ogrn: String? = null,
        val countryCode: String? = null,
        val agentId: String,
        val legalEntityId: String? = null,
        val redirectUrl: String? = null,
        val merchantUrl: String,
        val merchantInn: String,
        val merchantCountryCode: String,
        val merchantAddress: String? = null
    )
}
