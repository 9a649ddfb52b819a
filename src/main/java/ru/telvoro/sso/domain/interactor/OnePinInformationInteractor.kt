package ru.telvoro.sso.domain.interactor

/**
 * Бизнес логика получения сведений о пине
 */
interface OnePinInformationInteractor {

    /**
     * Пин таки существует
     */
    fun isPinSet(): Boolean

    /**
     * Пин таки существует и включен
     */
    fun isPinEnabled(): Boolean

}
