package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * fio joins last, first and middle names; a null middle name leaves a trailing space that trim()
 * removes, giving "A B".
 */
@Serializable
data class ClientEntity(

    /** Фамилия клиента */
    val lastName: String,

    /** Имя клиента */
    val firstName: String,

    /** Отчество клиента */
    val middleName: String?,

    /** Дата рождения клиента */
    val birthDate: String,

    /** Номер телефона */
    val phoneNumber: PhoneNumber?,

    /** Серии и номер паспорта */
    val passportNumber: String
) {

    /** ФИО клиента */
    val fio: String = "$lastName $firstName ${middleName ?: ""}".trim()
}
