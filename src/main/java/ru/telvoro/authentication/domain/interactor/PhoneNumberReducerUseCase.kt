/*
 * Non-suspending contract that turns a phone number into a reduced string, controlled by a
 * prefixPlus flag.
 */
package ru.telvoro.authentication.domain.interactor

interface PhoneNumberReducerUseCase {

    fun reducePhoneNumber(phoneNumber: String, prefixPlus: Boolean): String
}
