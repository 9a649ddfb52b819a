package ru.telvoro.sso.domain.interactor

/**
 * The same number may reduce differently depending on isInternal; the result is non-null.
 */
interface PhoneNumberReducerUseCase {

    /**
     * Убрать лишнее из номера телефона в зависимости от того, служебное это поле либо нет
     */
    fun reducePhoneNumber(phoneNumber: String, isInternal: Boolean): String

}
