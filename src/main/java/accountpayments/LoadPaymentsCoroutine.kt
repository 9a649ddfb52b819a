package accountpayments

/**
 * Корутина для загрузки платежей по счету
 * @param originViewModel ViewModel, чей интерактор платежей используется
 * @param variant 0 — подписка на поток платежей, иначе — вызов makePayment
 */
suspend fun loadPaymentsCoroutine(originViewModel: AccountPaymentsViewModel, variant: Int) {
    // Variant 0 suspends until the payments flow completes; any other value calls makePayment.
    when (variant) {
        0 -> originViewModel.paymentsInteractor.observePayments()
            .collect(EventCollector(originViewModel, 0))
        else -> originViewModel.paymentsInteractor.makePayment()
    }
}
