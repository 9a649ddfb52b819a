/*
 * Exposes one read-only property per kind of draft data portion, each typed as its own nested
 * subtype of DraftDataPortionEntity rather than the common parent.
 */
package ru.telvoro.talsara.domain.interactor.draft

import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity

interface DraftDataPortionHolder {

    val passportData: DraftDataPortionEntity.PassportData
    val calraTor: DraftDataPortionEntity.CalraTor
    val email: DraftDataPortionEntity.Email
    val personalData: DraftDataPortionEntity.PersonalData
    val birthCountry: DraftDataPortionEntity.BirthCountry
    val registrationAddress: DraftDataPortionEntity.RegistrationAddress

}
