/*
 * Backs the mortgage work-information screen: it reads the loan application summary through the
 * loan application repository, builds a WorkInfoModel for the main borrower or a co-borrower, and
 * writes edited fields back as work income requests. Reading takes one of two paths: a hired main
 * borrower with a confirmed summary gets a reduced prefilled model from toWorkInfoModel, and
 * everyone else gets loadWorkInfoModel, which also fills the confirmation options, the tip and the
 * next-button kind. saveWorkInfoModel mirrors that split, sending only company name, position and
 * start date in the prefilled case. Activity-area and position lookups are wrapped in runCatching,
 * so their failures leave fields empty instead of failing the load.
 */
package app.mortgage.documents

import app.capture.formatMonthNameCapitalized
import app.capture.toJavaDate
import app.coroutine3.MortgageSuggestionsRepositoryImpl
import app.connection.StringUtils
import mapping2.CoBorrowerMapper
import sybeza.resources.SybeZaStringIds
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Locale
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomesRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageCoBorrowerWorkIncomeRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.interaction.MortgageBorrowerWorkInfoInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.domain.repo.MortgageDirectoryRepository
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.workinfo.NextButtonItemType
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.ActivityAreaCode
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.CompanyName
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.ConfirmationType
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.ConfirmationTypeTip
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.PositionCode
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.StartMonth
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.StartYear
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.WorkAddress
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel.WorkPhone
import ru.telvoro.uiext.normalizeNumber

class WorkInfoInteractorImpl(
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val suggestionsRepository: MortgageSuggestionsRepositoryImpl,
    private val summaryInteractor: SummaryInteractor,
    private val directoryRepository: MortgageDirectoryRepository,
    private val resourceManager: ResourceManager,
    private val coBorrowerEntityMapper: CoBorrowerMapper
) : MortgageBorrowerWorkInfoInteractor {
    /**
     * True when the borrower in the summary returned by cancelLoanApplication has an
     * esiaSubjectId; loadWorkInfoModel feeds this flag into the tip and next-button decisions.
     */
    override suspend fun loadWorkInfo(applicationId: String): Boolean =
        loanApplicationRepository
            .cancelLoanApplication(applicationId)
            .borrower
            .esiaSubjectId != null

    /**
     * Sends one work income for the main borrower whose only named field is income, holding value;
     * every other field is left to the entity's defaults.
     */
    override suspend fun saveEmploymentDetails(applicationId: String, value: String) =
        saveWorkIncome(applicationId, MortgageBorrowerWorkIncomeEntity(income = value))

    /**
     * Same as saveEmploymentDetails, but the single field set is companyTIN.
     */
    override suspend fun saveIncomeDetails(applicationId: String, value: String) =
        saveWorkIncome(applicationId, MortgageBorrowerWorkIncomeEntity(companyTIN = value))

    /**
     * A null coBorrowerId means the main borrower is being edited, which is the only case that can
     * reach the prefilled model.
     */
    override suspend fun updateWorkPosition(applicationId: String, coBorrowerId: String?) =
        loanApplicationRepository.cancelLoanApplication(applicationId).run {
            // A hired main borrower with a confirmed summary gets a prefilled model
            if (coBorrowerId == null &&
                borrower.employmentType == BorrowerEmploymentTypeEntity.HIRED && summaryInteractor.isConfirmed()
            ) {
                toWorkInfoModel(this)
            } else {
                // Co-borrowers, borrowers who are not hired and unconfirmed summaries all get the
                // full model with confirmation options.
                loadWorkInfoModel(applicationId, coBorrowerId)
            }
        }

    override suspend fun saveWorkAddress(applicationId: String, value: String) {
        // Sends value as companyName in a one-entry work income request for the main borrower.
        saveWorkIncome(applicationId, MortgageBorrowerWorkIncomeEntity(companyName = value))
    }

    override suspend fun saveWorkInfoModel(
        applicationId: String,
        borrowerId: String,
        workInfo: WorkInfoModel,
        isCoBorrower: Boolean
    ) {
        // The start date is stored as the ISO first day of the chosen month, so month 3 of a year
        // becomes yyyy-03-01; requireNotNull throws IllegalArgumentException before anything is
        // saved if either year or month is unset.
        val startWorkDate = LocalDate.of(
            requireNotNull(workInfo.startYear.number),
            requireNotNull(workInfo.startMonth.number),
            1
        ).toString()

        // This is the same condition that made updateWorkPosition return the prefilled model, read
        // again from the repository here; co-borrowers never take this branch.
        if (!isCoBorrower && isPfrConfirmationRequired(applicationId)) {
            // Only the fields shown in the prefilled form are sent
            loanApplicationRepository.saveBorrowerWorkIncomes(
                applicationId = applicationId,
                borrowerId = borrowerId,
                MortgageBorrowerWorkIncomesRequestEntity(
                    incomes = listOf(MortgageBorrowerWorkIncomeEntity(
                        companyName = workInfo.companyName.value,
                        positionCode = workInfo.position.code,
                        startWorkDate = startWorkDate
                    ))
                )
            )
        } else {
            // confirmationType is sent only for the main borrower, as the first selected option or
            // null if none is selected; isPayroll is sent only for a co-borrower, so each side
            // leaves the other's field null.
            val workIncome = MortgageBorrowerWorkIncomeEntity(
                companyName = workInfo.companyName.value,
                companyTIN = workInfo.companyInn,
                workAddress = workInfo.workAddress.value,
                activityAreaCode = workInfo.activityArea.code,
                workPhone = workInfo.workPhone.value.normalizeNumber(true),
                positionCode = workInfo.position.code,
                startWorkDate = startWorkDate,
                confirmationType = if (!isCoBorrower)
                    workInfo.confirmationTypes.firstOrNull { type -> type.selected }?.value else null,
                isPayroll = if (isCoBorrower) workInfo.isCoBorrowerPayrollSwitchChecked else null
            )
            if (isCoBorrower) {
                // A co-borrower's income goes through its own repository call, with borrowerId
                // passed as coBorrowerId and the income wrapped alone rather than in a list.
                loanApplicationRepository.saveCoBorrowerWorkIncome(
                    applicationId = applicationId,
                    coBorrowerId = borrowerId,
                    MortgageCoBorrowerWorkIncomeRequestEntity(workIncome)
                )
            } else {
                // Only this path forwards the model's requestId.
                loanApplicationRepository.saveBorrowerWorkIncomes(
                    applicationId = applicationId,
                    borrowerId = borrowerId,
                    MortgageBorrowerWorkIncomesRequestEntity(incomes = listOf(workIncome), requestId = workInfo.requestId)
                )
            }
        }
    }

    /**
     * ESIA is returned only for the main borrower choosing DIGITALPFR without an esiaSubjectId;
     * for example, a co-borrower with DIGITALPFR and no id still gets CONTINUE, as does a null
     * code.
     */
    override fun getNextButtonType(
        esiaSubjectIdPresent: Boolean,
        isCoBorrower: Boolean,
        confirmationTypeCode: ConfirmationTypeCode?
    ): NextButtonItemType {
        if (!isCoBorrower &&
            confirmationTypeCode == ConfirmationTypeCode.DIGITALPFR &&
            !esiaSubjectIdPresent
        ) {
            return NextButtonItemType.ESIA
        }
        return NextButtonItemType.CONTINUE
    }

    override fun getConfirmationTypeTip(
        esiaSubjectIdPresent: Boolean,
        isCoBorrower: Boolean,
        employmentType: BorrowerEmploymentTypeEntity,
        confirmationTypeCode: ConfirmationTypeCode?
    ) =
        if (!isCoBorrower &&
            !summaryInteractor.isConfirmed() &&
            employmentType != BorrowerEmploymentTypeEntity.BUSINESS_OWNER &&
            confirmationTypeCode == ConfirmationTypeCode.DIGITALPFR) {
            // The text depends on whether an esiaSubjectId is already present, and the same flag
            // is copied into the tip.
            ConfirmationTypeTip(
                text = if (esiaSubjectIdPresent) {
                    resourceManager.getString(SybeZaStringIds.sybeza_work_info_esia_tip_access_granted)
                } else {
                    resourceManager.getString(SybeZaStringIds.sybeza_work_info_esia_tip_need_access)
                },
                esiaSubjectIdPresent = esiaSubjectIdPresent
            )
        } else null

    /**
     * cancelled picks which repository call produces the summary, cancelLoanApplication when true
     * and deleteLoanApplication when false; either way the result is the borrower's first work
     * income, or null when the list is null or empty.
     */
    override suspend fun checkWorkInfo(applicationId: String, cancelled: Boolean) =
        loanApplicationRepository.run {
            if (cancelled) {
                cancelLoanApplication(applicationId)
            } else {
                deleteLoanApplication(applicationId)
            }
        }.borrower.workIncomes?.firstOrNull()

    /**
     * True for a hired main borrower whose summary is confirmed; the summary is loaded again on
     * every call.
     */
    private suspend fun isPfrConfirmationRequired(applicationId: String) =
        loanApplicationRepository
            .cancelLoanApplication(applicationId)
            .borrower
            .employmentType == BorrowerEmploymentTypeEntity.HIRED &&
                summaryInteractor.isConfirmed()

    /**
     * The borrower id is read from a fresh summary before each save, so callers pass only the
     * application id; the request carries a one-element list.
     */
    private suspend fun saveWorkIncome(applicationId: String, workIncome: MortgageBorrowerWorkIncomeEntity) {
        loanApplicationRepository.saveBorrowerWorkIncomes(
            applicationId = applicationId,
            borrowerId = loanApplicationRepository.cancelLoanApplication(applicationId).borrower.id,
            request = MortgageBorrowerWorkIncomesRequestEntity(listOf(workIncome))
        )
    }

    /**
     * Maps a code to its localized title and a null code to null; the when has no else, so every
     * ConfirmationTypeCode constant needs its own branch here.
     */
    private fun getConfirmationTypeTitle(confirmationTypeCode: ConfirmationTypeCode?) =
        confirmationTypeCode?.let { code ->
            when (code) {
                ConfirmationTypeCode._2NDFL ->
                    resourceManager.getString(SybeZaStringIds.sybeza_2ndfl_title)

                ConfirmationTypeCode.DIGITALPFR ->
                    resourceManager.getString(SybeZaStringIds.sybeza_digital_pfr_title)
            }
        }

    /**
     * Offers the two confirmation choices only to a main borrower who is not a business owner
     * while the summary is unconfirmed; everyone else gets an empty list.
     */
    private fun buildConfirmationTypes(
        isCoBorrower: Boolean,
        employmentType: BorrowerEmploymentTypeEntity,
        confirmationTypeCode: ConfirmationTypeCode?
    ): List<ConfirmationType> =
        if (!isCoBorrower &&
            !summaryInteractor.isConfirmed() &&
            employmentType != BorrowerEmploymentTypeEntity.BUSINESS_OWNER
        ) {
            // DIGITALPFR comes first and is also selected when no code is saved yet, so a null
            // code and DIGITALPFR give the same list: first selected, second not.
            buildList {
                add(
                    ConfirmationType(
                        value = ConfirmationTypeCode.DIGITALPFR,
                        title = getConfirmationTypeTitle(ConfirmationTypeCode.DIGITALPFR).orEmpty(),
                        selected = confirmationTypeCode == ConfirmationTypeCode.DIGITALPFR || confirmationTypeCode == null
                    )
                )
                add(
                    ConfirmationType(
                        value = ConfirmationTypeCode._2NDFL,
                        title = getConfirmationTypeTitle(ConfirmationTypeCode._2NDFL).orEmpty(),
                        selected = confirmationTypeCode == ConfirmationTypeCode._2NDFL
                    )
                )
            }
        } else {
            emptyList()
        }

    /**
     * Builds the full model from the saved work income of either the main borrower or the
     * co-borrower with the given id.
     */
    private suspend fun loadWorkInfoModel(applicationId: String, coBorrowerId: String?): WorkInfoModel =
        loanApplicationRepository.cancelLoanApplication(applicationId).run {
            val esiaSubjectIdPresent = loadWorkInfo(applicationId)
            val coBorrower = coBorrowers.find { it.id == coBorrowerId }
            val coBorrowerModel = coBorrower?.let { coBorrowerEntityMapper.toCoBorrowerModel(it) }
            // For a coBorrowerId that matches no co-borrower, workIncome is null and the
            // empty-form branch runs.
            val workIncome = if (coBorrowerId != null) {
                coBorrower?.workIncome
            } else {
                borrower.workIncomes?.firstOrNull()
            }
            // takeIf keeps the title null when the main borrower is being edited.
            val title = coBorrower?.takeIf { coBorrowerId != null }
                ?.let { coBorrowerEntityMapper.getBorrowerTitle(it, false) }
            // Employment type always comes from the main borrower, even when a co-borrower is
            // edited.
            val employmentType = borrower.employmentType

            if (workIncome == null) {
                // Here isCoBorrower depends on whether a matching co-borrower was found, not only
                // on whether coBorrowerId was given.
                val isCoBorrower = coBorrowerModel != null
                // DIGITALPFR is passed as the current code, so for an eligible main borrower it is
                // preselected and drives the tip and next button; for anyone else the list is
                // empty, confirmationType is null, and the result is no tip and CONTINUE.
                val confirmationTypes = buildConfirmationTypes(
                    isCoBorrower,
                    employmentType,
                    ConfirmationTypeCode.DIGITALPFR
                )
                val confirmationType = confirmationTypes.firstOrNull { it.selected }?.value

                WorkInfoModel(
                    confirmationTypes = confirmationTypes,
                    confirmationTypeTip = getConfirmationTypeTip(
                        esiaSubjectIdPresent,
                        isCoBorrower,
                        employmentType,
                        confirmationType
                    ),
                    title = title,
                    isCoBorrower = isCoBorrower,
                    nextButtonType = getNextButtonType(
                        esiaSubjectIdPresent,
                        isCoBorrower,
                        confirmationType
                    ),
                    position = PositionCode(
                        isBottomSheetAvailable = employmentType != BorrowerEmploymentTypeEntity.BUSINESS_OWNER
                    )
                )
            } else {
                // A failed directory load, a missing record list or an unknown activityAreaCode
                // all yield an empty ActivityAreaCode instead of an error; further down, a null
                // isPayroll counts as an unchecked switch.
                WorkInfoModel(
                    activityArea = runCatching { directoryRepository.getDirectories() }.getOrNull()
                        ?.records
                        ?.find { it.code == workIncome.activityAreaCode }?.run {
                            ActivityAreaCode(code = code, name = nameRu)
                        } ?: ActivityAreaCode(),
                    position = if (employmentType == BorrowerEmploymentTypeEntity.BUSINESS_OWNER) {
                        // Business owners get no position picker and no looked-up position.
                        PositionCode(isBottomSheetAvailable = false)
                    } else {
                        // Otherwise the stored positionCode is resolved through
                        // fetchPlaceSuggestions; a null code or a failed lookup still leaves the
                        // picker available, with no code or name.
                        workIncome.positionCode?.let {
                            runCatching { suggestionsRepository.fetchPlaceSuggestions(it) }.getOrNull()
                        }?.let {
                            PositionCode(
                                isBottomSheetAvailable = true,
                                code = it.code,
                                name = it.nameRu
                            )
                        } ?: PositionCode(isBottomSheetAvailable = true)
                    },
                    companyName = CompanyName(value = workIncome.companyName),
                    companyInn = workIncome.companyTIN,
                    workAddress = WorkAddress(value = workIncome.workAddress),
                    workPhone = WorkPhone(value = workIncome.workPhone.orEmpty()),
                    startYear = LocalDate.parse(workIncome.startWorkDate).run {
                        // startWorkDate is parsed without a guard here, so a value that doesn't
                        // parse makes the whole load throw, unlike toWorkInfoModel.
                        StartYear(
                            number = year,
                            text = year.toString()
                        )
                    },
                    startMonth = LocalDate.parse(workIncome.startWorkDate).run {
                        StartMonth(
                            number = month.value,
                            text = formatMonthNameCapitalized(this)
                        )
                    },
                    confirmationTypes = buildConfirmationTypes(
                        coBorrowerId != null,
                        employmentType,
                        workIncome.confirmationType
                    ),
                    confirmationTypeTip = getConfirmationTypeTip(
                        esiaSubjectIdPresent,
                        coBorrowerId != null,
                        employmentType,
                        workIncome.confirmationType
                    ),
                    title = title,
                    isCoBorrower = coBorrowerId != null,
                    nextButtonType = getNextButtonType(
                        esiaSubjectIdPresent,
                        coBorrowerId != null,
                        workIncome.confirmationType
                    ),
                    isCoBorrowerPayrollSwitchChecked = workIncome.isPayroll == true
                )
            }
        }

    /**
     * Returns null for a null code and also when the suggestions lookup throws.
     */
    private suspend fun fetchPositionCodeRecord(code: String?) =
        code?.let { positionCode ->
            runCatching { suggestionsRepository.fetchPlaceSuggestions(positionCode) }.getOrNull()
        }

    /**
     * Builds the reduced prefilled model: activity area, address and phone are hidden, leaving
     * company name, position and start date, the same fields the prefilled branch of
     * saveWorkInfoModel sends. The plain let, not ?.let, means a borrower without work incomes
     * still gets a model, with those fields null.
     */
    private suspend fun toWorkInfoModel(entity: LoanRequestSummaryEntity): WorkInfoModel =
        entity
            .borrower
            .workIncomes
            ?.firstOrNull().let { workIncome ->
                fetchPositionCodeRecord(workIncome?.positionCode).let { positionCodeRecord ->
                    val date = workIncome?.let {
                        // A startWorkDate that doesn't parse leaves both month and year null
                        // instead of failing.
                        try {
                            LocalDate.parse(it.startWorkDate)
                        } catch (e: DateTimeParseException) {
                            null
                        }
                    }
                    val monthNumber = date?.month?.value
                    // Standalone month name in the default locale, first letter capitalized
                    val monthName = date?.let {
                        // If formatting fails, the month name stays null while monthNumber is
                        // still set from the parsed date.
                        try {
                            SimpleDateFormat("LLLL", Locale.getDefault()).format(it.toJavaDate())
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }?.let { StringUtils.capitalize(it) }
                    WorkInfoModel(
                        activityArea = ActivityAreaCode(isVisible = false),
                        position = PositionCode(
                            code = positionCodeRecord?.code,
                            name = positionCodeRecord?.nameRu,
                            isBottomSheetAvailable = true
                        ),
                        companyName = CompanyName(value = workIncome?.companyName),
                        workAddress = WorkAddress(isVisible = false),
                        workPhone = WorkPhone(isVisible = false),
                        startMonth = StartMonth(
                            number = monthNumber,
                            text = monthName
                        ),
                        startYear = date?.year.run {
                            // run is called on a nullable Int, so with no date both number and
                            // text are null.
                            StartYear(
                                number = this,
                                text = this?.toString()
                            )
                        }
                    )
                }
            }
}
