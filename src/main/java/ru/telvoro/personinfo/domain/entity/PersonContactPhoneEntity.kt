/*
 * Serializable single contact phone; PhoneNumber must itself be serializable for this to compile.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
data class PersonContactPhoneEntity(
    val phone: PhoneNumber
)
