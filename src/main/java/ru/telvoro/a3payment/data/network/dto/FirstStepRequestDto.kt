/*
 * Builds the serializable request body for the first payment step. The private constructor forces
 * callers through the companion factories, and each factory fixes the form type and fills only the
 * identifiers that type uses, leaving the rest null.
 */
package ru.telvoro.a3payment.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Unused identifiers keep their null defaults; whether they are written out depends on the Json
 * encodeDefaults setting.
 */
@Serializable
data class FirstStepRequestDto private constructor(
    val paymentFormType: PaymentFormType,
    val providerId: Int? = null,
    val invoiceId: String? = null,
    val draftId: String? = null,
    val templateId: String? = null
) {

    @Serializable
    enum class PaymentFormType {
        BY_QR,
        BY_INVOICE_ID,
        BY_PROVIDER_ID,
        BY_TEMPLATE_ID
    }

    companion object {

        fun byIndoiceId(providerId: Int, invoiceId: String) = FirstStepRequestDto(
            paymentFormType = PaymentFormType.BY_INVOICE_ID,
            providerId = providerId,
            invoiceId = invoiceId
        )

        fun byQr(providerId: Int, draftId: String) = FirstStepRequestDto(
            paymentFormType = PaymentFormType.BY_QR,
            providerId = providerId,
            draftId = draftId
        )

        fun byProviderId(providerId: Int) = FirstStepRequestDto(
            paymentFormType = PaymentFormType.BY_PROVIDER_ID,
            providerId = providerId
        )

        /**
         * This is the only factory that sends no provider id.
         */
        fun byTemplate(templateId: String) = FirstStepRequestDto(
            paymentFormType = PaymentFormType.BY_TEMPLATE_ID,
            templateId = templateId
        )
    }
}
