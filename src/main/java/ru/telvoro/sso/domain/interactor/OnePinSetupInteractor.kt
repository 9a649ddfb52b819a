package ru.telvoro.sso.domain.interactor

/**
 * Настройка пина
 */
interface OnePinSetupInteractor {

    /**
     * Устанавливаем данные для нового ПИНа
     */
    fun setupPin(key: String, isUserInput: Boolean)

    /**
     * Сброс состояния для пина
     */
    fun resetPin()

}
