package ru.telvoro.rmobile.viewmodels.payments.factory

internal interface PaymentsFactory {

    /**
     * Both lists default to empty, so callers may pass either or neither; elements may be null.
     */
    fun fetchPayments(
        favoritePayments: List<Any?> = emptyList(),
        payments: List<Any?> = emptyList()
    ): List<Any?>

}
