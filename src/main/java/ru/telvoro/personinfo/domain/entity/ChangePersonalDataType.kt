/*
 * Enumerates two kinds of personal data: email and phone number.
 */
package ru.telvoro.personinfo.domain.entity

enum class ChangePersonalDataType {
    EMAIL,
    PHONE_NUMBER
}
