/*
 * Represents the result of an A3 payment form step as a closed hierarchy: success holds either a
 * completed form or a further form to fill, and error covers client/server failure, provider
 * unavailability or an already-paid invoice.
 */
package ru.telvoro.a3payment.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

sealed interface A3StepFormEntity {
    sealed interface Success : A3StepFormEntity {
        @Serializable
        data class Completed(
            val completedFormEntity: A3CompletedFormEntity
        ) : Success

        @Serializable
        data class Forms(
            val form: A3FormEntity
        ) : Success
    }

    sealed interface Error : A3StepFormEntity {
        /**
         * This error and InvoicePaid default their texts to null, so both can be built with no
         * arguments.
         */
        @Serializable
        data class ClientServerError(val message: String? = null) : Error
        @Serializable
        data class ProviderUnavailableError(val unavailability: PaymentProviderUnavailability) : Error
        @Serializable
        data class InvoicePaid(
            val title: String? = null,
            val subtitle: String? = null
        ): Error
    }
}
