/*
 * Holds the data for starting a SWIFT transfer as a tree of kotlinx.serialization data classes: a
 * request id, the offered one-time-password methods, transfer details with a nested recipient and
 * bank, and a document string. Every nested class is annotated too, so the whole tree encodes and
 * decodes with the generated serializers.
 */
package ru.telvoro.solmelin.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Every top-level property is non-nullable and has no default, so each must be present and
 * non-null when decoding.
 */
@Serializable
data class InitSwiftTransferEntity(
    val requestId: Int,
    val methods: List<OtpMethodEntity>,
    val detail: SwiftTransferDetailsEntity,
    val document: String,
) {
    @Serializable
    data class OtpMethodEntity(val method: String)

    /**
     * Every detail property is nullable, so a null value decodes. The currency fields also need
     * Currency to have its own serializer.
     */
    @Serializable
    data class SwiftTransferDetailsEntity(
        val srcFio: String?,
        val srcAccount: String?,
        val amount: Double?,
        val currency: Currency?,
        val convAmount: Double?,
        val convCurrency: Currency?,
        val rate: Double?,
        val feeChargedFrom: String?,
        val dst: DstEntity?,
        val invoiceInfo: String?,
        val detail: String?,
        val ccInfo: CCInfo?,
        val controlNote: String?,
        val legislationRequirements: String?,
        val client: String?,
    )

    @Serializable
    data class DstEntity(
        val name: String?,
        val address: String?,
        val isRecipientResident: Boolean?,
        val isRecipientOrganization: Boolean?,
        val isCloseRelation: Boolean?,
        val status: String?,
        val type: String?,
        val relative: String?,
        val account: String?,
        val bank: DstBank?,
    )

    /**
     * Unlike the other nested classes, every bank property is a non-null String, so a null in any
     * of them fails decoding, while dst.bank itself may be null.
     */
    @Serializable
    data class DstBank(
        val name: String,
        val codeType: String,
        val code: String,
        val country: String,
        val region: String,
        val city: String,
        val branch: String,
    )

    @Serializable
    data class CCInfo(
        val id: String?,
        val name: String?,
    )
}
