/*
 * Serializable personal data record implementing PersonalDataEntity, holding birth details,
 * contacts, a current name and an optional earlier name of the nested NameRU type.
 */
package ru.telvoro.sybeza.domain.entity.personaldata.impl

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity

/**
 * Only previousNameRU has a default, so serialized input may omit it, while mobilePhone must be
 * present but may be null.
 */
@Serializable
data class PersonalDataEntityImpl(
    override val birthDate: String,
    override val birthPlace: String,
    override val mobilePhone: PhoneNumber?,
    override val email: String,
    override val nameRU: NameRU,
    override val previousNameRU: NameRU? = null
) : PersonalDataEntity {

    /**
     * Every name part has a default, so serialized input with any part missing still decodes.
     */
    @Serializable
    data class NameRU(
        val firstName: String = "",
        val lastName: String = "",
        val middleName: String = "",
    )
}
