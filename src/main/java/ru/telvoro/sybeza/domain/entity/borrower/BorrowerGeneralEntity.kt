/*
 * Describes a borrower as personal and address data plus a string id and an optional passport
 * document.
 */
package ru.telvoro.sybeza.domain.entity.borrower

import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity

interface BorrowerGeneralEntity :
    PersonalDataEntity,
    AddressDataEntity {
    val id: String
    val identityDocument: ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity?
}

/**
 * Checks presence only: any non-null passport counts as filled, whatever its own fields contain.
 */
fun BorrowerGeneralEntity.isIdentityDocumentFilled() = identityDocument != null
