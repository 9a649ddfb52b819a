/*
 * Reads and writes a mortgage application's personal, passport and address data through the loan
 * application repository. When the application's borrower has no data filled in, it falls back to
 * data mapped from the signed-in client's account. Co-borrower lookups fetch the whole application
 * and pick the co-borrower whose id equals the contact id. A birth-date update recomputes the
 * borrower's age at the end of the credit period; past the age limit, it shortens the stored
 * period and opens a screen stating the new term. Contact selections go to a replaying shared flow
 * that getPersonalDataFlow exposes read-only.
 */
package app.mortgage.documents

import app.datetime.dottedDateFormat
import app.mortgage.mapper.AddressDataMapper
import app.mortgage.mapper.PassportDataMapper
import app.mortgage.mapper.PersonalDataMapper
import app.util.orZero
import app.view.helpers.UiHelpers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.isAddressEntityFilled
import ru.telvoro.sybeza.domain.entity.personaldata.isPersonalDataFilled
import ru.telvoro.sybeza.domain.entity.personaldata.impl.AddressDataEntityImpl
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl
import ru.telvoro.sybeza.domain.interaction.MilaRelInteractor
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.navigation.Router
import java.time.LocalDate
import java.time.Month
import java.time.Period

class MortgagePersonalDataInteractorImpl(
    private val clientManager: ClientManager,
    private val clientPersonalDataMapper: PersonalDataMapper,
    private val clientPassportDataMapper: PassportDataMapper,
    private val clientAddressDataMapper: AddressDataMapper,
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val milaRelInteractor: MilaRelInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
) : MortgagePersonalDataInteractor {

    /**
     * Holds the last (applicationId, contactId) pair emitted by saveContactData, and replay = 1
     * means a collector that subscribes later still receives it.
     */
    private val personalDataEvents = MutableSharedFlow<Pair<String?, String>>(replay = 1)

    override fun getPersonalDataFlow(): SharedFlow<Pair<String?, String>> {
        return personalDataEvents.asSharedFlow()
    }

    /**
     * Nothing is written here: it returns true only when a co-borrower with this contact id exists
     * and its identity document has a document id, and a missing co-borrower or document gives
     * false.
     */
    override suspend fun savePersonalInfo(applicationId: String, contactId: String?): Boolean {
        val application = loanApplicationRepository.getLoanApplication(applicationId)
        val coBorrower = application.coBorrowers.find { it.id == contactId }
        return coBorrower?.identityDocument?.documentId != null
    }

    /**
     * Prefers the passport stored on the application's main borrower, and if that is null it maps
     * one from the client account instead.
     */
    override suspend fun loadPersonalInfo(applicationId: String): PassportDataEntity {
        val application = loanApplicationRepository.getLoanApplication(applicationId)
        return application.borrower.identityDocument
            ?: clientPassportDataMapper.fromClient(clientManager.getClient())
    }

    override suspend fun savePersonalDataEntity(
        applicationId: String,
        contactId: String?,
        isCoBorrower: Boolean,
        personalDataEntity: PersonalDataEntityImpl,
    ) {
        loanApplicationRepository.savePersonalData(
            applicationId = applicationId,
            contactId = contactId,
            isCoBorrower = isCoBorrower,
            data = personalDataEntity
        )
    }

    override suspend fun updatePersonalData(
        applicationId: String,
        birthDate: String,
    ) {
        val enteredMilaRel = loanApplicationRepository.getMilaRel(true)
        // Defaults for this application are filled in over the entered loan parameters; a null
        // credit period counts as zero months, so the end date is then today.
        val milaRel = milaRelInteractor.loadDefaultMilaRel(applicationId, enteredMilaRel)
        val maxCreditDate = LocalDate.now().plusMonths(milaRel.creditPeriod.orZero().toLong())
        // Parsing throws if the trimmed text does not match dottedDateFormat.
        val dateOfBirth = LocalDate.parse(birthDate.trim(), dottedDateFormat)
        // Only whole years count, because Period truncates: 64 years and 11 months gives 64, which
        // is below the limit.
        val age = Period.between(dateOfBirth, maxCreditDate).years
        val isAgeCriticalForMortgage = age >= MAX_BORROWER_AGE

        // Если к концу срока кредита заемщику будет 65 лет или больше и цель кредита известна, сокращаем срок кредита.
        if (isAgeCriticalForMortgage && milaRel.purpose != null) {
            // Example: a borrower aged 50 with a 240-month period would be 70 at its end, so
            // yearsForMax65 = 65 - 1 - 50 = 14 and the new period is 12 * 14 = 168 months, which
            // keeps the borrower under 65 at the end.
            val yearsForMax65 = MAX_BORROWER_AGE - 1 - Period.between(dateOfBirth, LocalDate.now()).years
            val newMonthPeriod = (Month.values().size * yearsForMax65)
            val changedMilaRel = milaRel.copy(creditPeriod = newMonthPeriod)
            // The shortened parameters are saved before the screen opens, and the message gives
            // the new term in years.
            loanApplicationRepository.saveMilaRel(applicationId, changedMilaRel)
            router.openErrorScreen(
                resourceManager.getFormattedString(
                    SybeZaStringIds.sybeza_personal_data_success_credit_period_changed,
                    formatArgs = arrayOf(UiHelpers.pluralYears(yearsForMax65, res = resourceManager))
                )
            )
        }
    }

    /**
     * Returns true when any of the ten compared name, birth and passport fields differs from the
     * client account, ignoring case and surrounding spaces; a field that is blank in the account,
     * or null on the borrower or its missing identity document, also counts as a difference.
     */
    override fun isPersonalDataFilled(borrower: MortgageBorrowerEntity): Boolean {
        // Проверка на изменение данных в ФИО, Дате рождения, Месте рождения
        // и Паспортных данных сравнением с теми, что находятся в аккаунте клиента
        val personalDataFromClient = clientPersonalDataMapper.fromClient(clientManager.getClient())
        val passportDataFromClient = clientPassportDataMapper.fromClient(clientManager.getClient())
        val personalDataFromBorrower = borrower
        val passportDataFromBorrower = borrower.identityDocument
        val isNotChanged =
            (personalDataFromClient.nameRU.lastName.equalsIgnoreCaseTrimmed(personalDataFromBorrower.nameRU?.lastName))
                    .and(personalDataFromClient.nameRU.firstName.equalsIgnoreCaseTrimmed(personalDataFromBorrower.nameRU?.firstName))
                    .and(personalDataFromClient.nameRU.middleName.equalsIgnoreCaseTrimmed(personalDataFromBorrower.nameRU?.middleName))
                    .and(personalDataFromClient.birthDate.equalsIgnoreCaseTrimmed(personalDataFromBorrower.birthDate))
                    .and(personalDataFromClient.birthPlace.equalsIgnoreCaseTrimmed(personalDataFromBorrower.birthPlace))
                    .and(passportDataFromClient.series.equalsIgnoreCaseTrimmed(passportDataFromBorrower?.series))
                    .and(passportDataFromClient.number.equalsIgnoreCaseTrimmed(passportDataFromBorrower?.number))
                    .and(passportDataFromClient.issueDate.equalsIgnoreCaseTrimmed(passportDataFromBorrower?.issueDate))
                    .and(passportDataFromClient.subunitCode.equalsIgnoreCaseTrimmed(passportDataFromBorrower?.subunitCode))
                    .and(passportDataFromClient.issuedBy.equalsIgnoreCaseTrimmed(passportDataFromBorrower?.issuedBy))

        return !isNotChanged
    }

    override fun getMarriageContract(
        familyInfo: MortgageBorrowerFamilyInfoEntity?,
        contractAbsenceConfirmed: Boolean
    ): MortgageBorrowerFamilyInfoEntity.MarriageContract? {
        // A confirmed absence always gives NO; otherwise a married borrower gets the stored
        // contract, or NO when none is set, and any other status or null family info gives null.
        return when {
            contractAbsenceConfirmed -> {
                MortgageBorrowerFamilyInfoEntity.MarriageContract.NO
            }

            familyInfo?.maritalStatusCode == MortgageBorrowerFamilyInfoEntity.MaritalStatus.MARRIED -> {
                familyInfo.marriageContract ?: MortgageBorrowerFamilyInfoEntity.MarriageContract.NO
            }

            else -> null
        }
    }

    override suspend fun savePassportData(
        applicationId: String,
        contactId: String?,
        isCoBorrower: Boolean,
        passportDataEntity: PassportDataEntity,
    ) {
        loanApplicationRepository.savePassportData(
            applicationId = applicationId,
            contactId = contactId,
            isCoBorrower = isCoBorrower,
            data = passportDataEntity,
        )
    }

    override suspend fun loadPassportData(
        applicationId: String,
        contactId: String?
    ): MortgageCoBorrowerEntity {
        val application = loanApplicationRepository.getLoanApplication(applicationId)
        // Throws IllegalArgumentException when no co-borrower matches, and loadAddressData below
        // does the same lookup.
        return application.coBorrowers.find { it.id == contactId }
            ?: throw IllegalArgumentException("No co-borrower $contactId found in app $applicationId")
    }

    override suspend fun loadAddressData(
        applicationId: String,
        contactId: String?,
    ): MortgageCoBorrowerEntity {
        val application = loanApplicationRepository.getLoanApplication(applicationId)
        return application.coBorrowers.find { it.id == contactId }
            ?: throw IllegalArgumentException("No co-borrower $contactId found in app $applicationId")
    }

    override suspend fun saveAddressData(
        applicationId: String,
        contactId: String?,
        isCoBorrower: Boolean,
        addressEntity: AddressDataEntityImpl
    ) {
        loanApplicationRepository.saveAddressData(
            applicationId = applicationId,
            contactId = contactId,
            isCoBorrower = isCoBorrower,
            data = addressEntity,
        )
    }

    override suspend fun deleteAddressData(
        applicationId: String,
        contactId: String?
    ): PassportDataEntity? {
        // Nothing is removed: it looks up the co-borrower, throwing if none matches, and returns
        // its identity document, which may be null.
        val application = loanApplicationRepository.getLoanApplication(applicationId)
        val coBorrower = application.coBorrowers.find { it.id == contactId }
            ?: throw IllegalArgumentException("No co-borrower $contactId found in app $applicationId")

        return coBorrower.identityDocument
    }

    override suspend fun saveContactData(applicationId: String?, contactId: String) {
        // With replay 1 and no extra buffer, emit can suspend while a collector has not yet taken
        // the previous value.
        personalDataEvents.emit(applicationId to contactId)
    }

    override suspend fun loadContactData(applicationId: String): PersonalDataEntity {
        val application = loanApplicationRepository.getLoanApplication(applicationId)
        // The borrower is returned as is when its own personal data check passes; otherwise the
        // client account is mapped.
        return if (application.borrower.isPersonalDataFilled()) {
            application.borrower
        } else {
            clientPersonalDataMapper.fromClient(clientManager.getClient())
        }
    }

    override suspend fun deletePersonalData(applicationId: String): AddressDataEntity {
        val application = loanApplicationRepository.getLoanApplication(applicationId)
        // Returns address data rather than removing anything: the borrower's address when it is
        // filled, otherwise the address mapped from the client account.
        return if (application.borrower.isAddressEntityFilled()) {
            application.borrower
        } else {
            clientAddressDataMapper.fromClient(clientManager.getClient())
        }
    }

    private companion object {
        /**
         * Age limit in whole years at the end of the credit period, and also the basis for the
         * shortened term.
         */
        const val MAX_BORROWER_AGE = 65

        fun String.equalsIgnoreCaseTrimmed(other: String?): Boolean {
            // Both sides are lowercased and then trimmed; a null other or a blank receiver gives
            // false, so two blank values never match.
            return this.lowercase().trim() == other?.lowercase()?.trim() && this.isNotBlank()
        }
    }
}
