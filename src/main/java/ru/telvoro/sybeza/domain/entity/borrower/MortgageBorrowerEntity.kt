package ru.telvoro.sybeza.domain.entity.borrower

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl

/**
 * Сущность, содержащая информацию о заемщике
 *
 * @param workIncomes информация о работе заемщика
 * @property family информация о семейном положении и составе семьи
 * @param esiaSubjectId идентификатор заемщика в системе ЕСИА (Единая система идентификации и аутентификации)
 * */
@Serializable
data class MortgageBorrowerEntity(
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
    val workIncomes: List<MortgageBorrowerWorkIncomeEntity>? = null,
    val family: MortgageBorrowerFamilyInfoEntity? = null,
    val esiaSubjectId: String? = null,
    val employmentType: BorrowerEmploymentTypeEntity? = null
) : BorrowerGeneralEntity
