package ru.telvoro.a3payment.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Sealed, so these subclasses are the only possible outcomes and a when over them can be
 * exhaustive. A new case must then be handled wherever such a when exists.
 */
sealed class A3InitialEntity {

    /**
     * Платежный провайдер недоступен. В случае недоступности отображается [unavailability].
     *
     */
    data class ProviderUnavailable(
        val unavailability: PaymentProviderUnavailability,
    ) : A3InitialEntity()

    /**
     * Счет уже был оплачен
     *
     */
    data class InvoiceAlreadyPaid(
        val title: String?,
        val subtitle: String?
    ) : A3InitialEntity()

    /**
     * Нет счета для оплаты.
     *
     */
    data object NoAccount : A3InitialEntity()

    /**
     *
     * @property transactionAccount [Account]
     * @property limitsEntity [A3LimitsEntity]
     * @property firstStepSuccess [A3StepFormEntity.Success] Первый этап оплаты
     * @property providerId [Int] платежный провайдер
     */
    data class InitialSuccess(
        val transactionAccount: Account,
        val limitsEntity: A3LimitsEntity,
        val firstStepSuccess: A3StepFormEntity.Success,
        val providerId: Int
    ) : A3InitialEntity()

    /**
     * Server error outcome. The message may be null, so anything that displays it needs its own
     * fallback text.
     */
    data class InitialServerError(val message: String?) : A3InitialEntity()

}
