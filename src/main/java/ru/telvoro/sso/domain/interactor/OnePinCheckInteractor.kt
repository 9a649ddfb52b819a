package ru.telvoro.sso.domain.interactor

/**
 * The attempt counter can be both read and overwritten; checkPin is synchronous.
 */
interface OnePinCheckInteractor {

    /**
     * Возвращает число оставщихся попыток
     */
    fun getRemainingAttempts(): Int

    /**
     * проверка пина и нужные бизнес-проверки
     */
    fun checkPin(pin: String): Boolean

    /**
     * Устанавливаем счетчик оставленных попыток
     */
    fun setRemainingAttempts(count: Int)

}
