package ru.telvoro.rmobile.viewmodels.payments.factory

import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem

internal interface PaymentsFactory {

    /**
     * Both lists default to empty, so callers may pass either or neither.
     */
    fun fetchPayments(
        onlineTypes: List<PaymentOnlineTypes.Type> = emptyList(),
        typeItems: List<PaymentTypeItem> = emptyList()
    ): List<Any>

}
