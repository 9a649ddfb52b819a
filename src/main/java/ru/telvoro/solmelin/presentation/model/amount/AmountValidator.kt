package ru.telvoro.solmelin.presentation.model.amount

/**
 * Both checks return null when the amount passes and error text otherwise, so a non-null result
 * matches the String? type of amountError.
 */
interface AmountValidator {

    /**
     * Валидация суммы по лимиту
     *
     * @param amount - сумма введена пользователем
     *
     * @return сообщение с текстом ошибки или null, если ошибки нет
     * */
    fun validateLimitAmount(amount: Double, aboutAmountModel: AboutAmountModel): String?

    /**
     * Валидация суммы
     *
     * @param convertedSum - сконвертированная сумма перевода
     * @param srcBalance - баланс со счета списания
     *
     * @return сообщение с текстом ошибки или null, если ошибки нет
     * */
    fun validateAmount(
        convertedSum: Double, srcBalance: Double, aboutAmountModel: AboutAmountModel
    ): String?
}
