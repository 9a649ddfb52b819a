package ru.telvoro.cardless.infrastructure.analytics

/**
 * Amounts are reported as Int and failure status codes as String, not as numbers.
 */
interface CardlessDepositAnalyticsEventHandler {
    /**
     * Отправка события на открытие экрана внесения наличных
     */
    fun trackDepositOpened()

    /**
     * Отправка события ввода суммы внесения наличных
     */
    fun trackDepositAmount(sendAmount: Int)

    /**
     * Отправка события нажатия на кнопку принять
     */
    fun trackDepositConfirmed()

    /**
     * Отправка события ошибки при внесении наличных
     */
    fun trackDepositFailed(statusCode: String)
}
