/*
 * Declares personal-data operations for a borrower or co-borrower. Save calls for primary, address
 * and passport data take requestId, borrowerId and a co-borrower flag. Delete calls take a tag and
 * a request string. Suspending checks are keyed by a request key, and a flow exposes the personal
 * data.
 */
package ru.telvoro.sybeza.domain.interaction

import app.flow.Flow2
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.impl.AddressDataEntityImpl
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl

/**
 * MortgagePersonalDataInteractor предоставляет функциональность для работы
 * с персональными данными заёмщика ипотечного кредитования.
 */
interface MortgagePersonalDataInteractor {

    fun getPersonalDataFlow(): Flow2<*>

    /**
     * One of four delete calls sharing the (tag, request) String signature; the others are
     * passport, residence and registration address.
     */
    suspend fun deleteAddressPassportData(tag: String, request: String)

    /**
     * The result is nullable, so callers must handle a missing marriage contract.
     */
    fun getMarriageContract(
        familyInfo: MortgageBorrowerFamilyInfoEntity,
        isCoBorrower: Boolean
    ): MortgageBorrowerFamilyInfoEntity.MarriageContract?

    suspend fun deleteMarriageContractData(tag: String, request: String)

    /**
     * Takes the concrete PersonalDataEntityImpl rather than an interface type, as saveAddressData
     * does with AddressDataEntityImpl.
     */
    suspend fun savePrimaryData(
        requestId: String,
        borrowerId: String,
        isCoBorrower: Boolean,
        personalData: PersonalDataEntityImpl
    )

    /**
     * Synchronous check made on the borrower entity alone, with no request lookup.
     */
    fun hasValidPrimaryData(borrower: MortgageBorrowerEntity): Boolean

    suspend fun deleteBorrowerPassportData(tag: String, request: String)

    suspend fun saveAddressData(
        requestId: String,
        borrowerId: String,
        isCoBorrower: Boolean,
        addressData: AddressDataEntityImpl
    )

    /**
     * Takes the status as a String with a request, unlike
     * MaritalStatusInteractor.saveMaritalStatus, which takes a MaritalStatusValue.
     */
    suspend fun saveMaritalStatus(type: String, request: String)

    /**
     * Suspends and returns a Boolean for the request key, as hasAddressInfo does.
     */
    suspend fun fetchConfirmation(requestKey: String): Boolean

    suspend fun hasAddressInfo(requestKey: String): Boolean

    suspend fun deleteResidenceAddressData(tag: String, request: String)

    suspend fun deleteRegistrationAddressData(tag: String, request: String)

    /**
     * Returns Unit, so no compliance result comes back from the call itself.
     */
    suspend fun checkComplianceData(requestKey: String)

    /**
     * Unlike the other saves, it accepts the PassportDataEntity type rather than an Impl class.
     */
    suspend fun savePassportData(
        requestId: String,
        borrowerId: String,
        isCoBorrower: Boolean,
        passportData: PassportDataEntity
    )
}
