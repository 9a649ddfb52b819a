/*
 * Serializable record of a mortgage co-borrower that carries the personal fields declared by
 * BorrowerGeneralEntity, all nullable with null defaults except id, plus optional work income, a
 * required family relationship type and an optional incomes-involved flag.
 */
package ru.telvoro.sybeza.domain.entity.borrower

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl

/**
 * kotlinx.serialization writes enum constants by name, so renaming any constant below changes the
 * serialized form.
 */
@Serializable
data class MortgageCoBorrowerEntity(
    override val id: String,
    override val identityDocument: PassportDataEntity? = null,
    override val birthDate: String? = null,
    override val birthPlace: String? = null,
    override val mobilePhone: PhoneNumber? = null,
    override val email: String? = null,
    override val nameRU: PersonalDataEntityImpl.NameRU? = null,
    override val previousNameRU: PersonalDataEntityImpl.NameRU? = null,
    override val isResidenceAddressMatchesRegistrationAddress: Boolean? = null,
    override val registrationAddress: String? = null,
    override val residenceAddress: String? = null,
    val workIncome: MortgageBorrowerWorkIncomeEntity? = null,
    val familyRelationshipType: FamilyRelationshipType,
    val incomesInvolved: IncomesInvolvedValue? = null
) : BorrowerGeneralEntity {

    /**
     * Together with the nullable field this gives three states: Y, N, or null when unset.
     */
    enum class IncomesInvolvedValue {
        Y,
        N
    }

    /**
     * The field has no default, so deserialized input lacking it is rejected.
     */
    enum class FamilyRelationshipType {
        SPOUSE,
        PARENT,
        CHILD,
        SIBLING,
        CIVIL_SPOUSE
    }
}
