/*
 * Read-only view of a person's personal fields, all nullable, with names typed as the NameRU class
 * nested in PersonalDataEntityImpl.
 */
package ru.telvoro.sybeza.domain.entity.personaldata

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl

interface PersonalDataEntity {
    val birthDate: String?
    val birthPlace: String?
    val mobilePhone: PhoneNumber?
    val nameRU: PersonalDataEntityImpl.NameRU?
    val previousNameRU: PersonalDataEntityImpl.NameRU?

    val email: String?
}
