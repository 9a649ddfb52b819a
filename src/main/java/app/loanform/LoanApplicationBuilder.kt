/*
 * Turns the loan form state held by FormHelper, plus client fields from ClientManager, into an
 * AcceptLoanApplicationEntity. buildLoanApplication reads the personal, income, family, employer
 * and position sections. It builds a ClientEntity with its passport and a single MAIN work place,
 * then the conditions and overall cost, and wraps them with the offer ids and the caller's
 * analyticsId. Absent form values fall back to empty strings, zeros or null instead of failing.
 */
package app.loanform

import app.bridge6.EventBridge
import capture.formatWithPatternDefaults
import app.connection.StringUtils
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.teldedex.ConfigsActions
import ru.telvoro.teldedex.domain.entity.AcceptLoanApplicationEntity
import ru.telvoro.teldedex.domain.entity.ClientEntity
import ru.telvoro.teldedex.domain.entity.ConditionsEntity
import ru.telvoro.teldedex.domain.entity.OptionPackEntity
import ru.telvoro.teldedex.domain.entity.OverallLoanCostEntity
import ru.telvoro.teldedex.domain.entity.PassportEntity
import ru.telvoro.teldedex.domain.entity.WorkPlacesEntity
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.uiext.normalizeNumber
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt

/**
 * Holds no form data of its own, so each buildLoanApplication call reflects the current contents
 * of formHelper.
 */
class LoanApplicationBuilder(
    private val formHelper: FormHelper,
    private val clientManager: ClientManager,
    private val configsActions: ConfigsActions
) {
    /**
     * Wraps the same formHelper; the work-place start date is read back through its delegate cast
     * to FormHelper.
     */
    private val startDateHelper = EventBridge(formHelper)

    /**
     * Returns null when any link in the employer chain is absent; buildLoanApplication calls it
     * afresh for each organization field.
     */
    fun findOrganization(): Dadata.Organization? = formHelper.employerData?.companyState?.existingCompany

    /**
     * When isMinMaxRequest is true the entity is sent without loanCost; everything else is built
     * the same way.
     */
    fun buildLoanApplication(
        analyticsId: String,
        isMinMaxRequest: Boolean
    ): AcceptLoanApplicationEntity {
        val personalData = formHelper.personalData
        val incomeData = formHelper.incomeData
        val formAttributes = formHelper.loanFormAttributes
        // A null loanFormAttributes counts as not one-click.
        val isOneClick = formAttributes?.isOneClick == true

        // The passport issue date gets a midnight time suffix, so 2020-05-01 becomes
        // 2020-05-01T00:00; with no date the placeholder 0000-00-00T00:00 is sent.
        val clientEntity = ClientEntity(
            firstName = personalData?.firstName ?: "",
            middleName = personalData?.patronymic,
            lastName = personalData?.secondName ?: "",
            contactPhone = personalData?.contactPhone?.digits().orEmpty(),
            passport = PassportEntity(
                number = personalData?.passportNumber.orEmpty(),
                issueDate = personalData?.passportIssueDate?.plus("T00:00") ?: "0000-00-00T00:00",
                issuerCode = personalData?.passportIssuerCode.orEmpty(),
                issuerName = personalData?.passportIssuerPlace.orEmpty()
            ),
            workPlaces =
                when {
                    // A reduced employee form outside one-click sends no work places. Otherwise
                    // the company name is shortWithOpf when the employer section is reduced and
                    // that value exists, else the organization name or an empty string.
                    formHelper.isReducedFormForEmployee && !isOneClick -> null
                    else ->
                        listOf(
                            element =
                                WorkPlacesEntity(
                                    applicationId = "MAIN",
                                    companyName = if(formHelper.employerData?.isReduced ?: false && findOrganization()?.shortWithOpf != null)
                                        findOrganization()?.shortWithOpf else findOrganization()?.name ?: "",
                                    companyInn = findOrganization()?.inn,
                                    companyOpf = findOrganization()?.opfCode,
                                    companyType = formHelper.employerData?.industryState?.existingChoice?.id,
                                    companySize = formHelper.employerData?.companySizeState?.selectedCompanySize?.id,
                                    startDate =
                                        (startDateHelper.delegate as FormHelper)
                                            .let { delegate ->
                                                val empDate = delegate.employerData?.startDate?.startDateText
                                                val posDate = delegate.positionData?.startDate?.startDateText
                                                when {
                                                    // Both texts empty yields null and both filled
                                                    // yields an empty string; in the remaining cases
                                                    // EventBridge.formatStartDate produces the value.
                                                    empDate.isNullOrEmpty() && posDate.isNullOrEmpty() -> null
                                                    StringUtils.isNullOrEmpty(posDate) ->
                                                        EventBridge.formatStartDate(
                                                            delegate.positionData?.startDate
                                                        )

                                                    StringUtils.isNullOrEmpty(empDate) ->
                                                        EventBridge.formatStartDate(
                                                            delegate.employerData?.startDate
                                                        )

                                                    else -> ""
                                                }
                                            },
                                    monthlyIncome = incomeData?.income?.toDouble(),
                                    contactPhone =
                                        formHelper.positionData?.workPhoneInput?.existingPhone,
                                    organizationPositionId =
                                        formHelper.positionData?.positionSearch?.selectedPosition?.id,
                                    companyAddress =
                                        with(formHelper.employerData?.companyAddress) {
                                            // Null when no address suggestion was selected.
                                            this?.selectedAddress?.value
                                        },
                                    isBusinessOwner = formHelper.employerData?.businessOwner,
                                    registrationDate = findOrganization()?.state?.registrationDate?.let { Instant.ofEpochMilli(it.toLong()) }?.let {
                                        // The registration date arrives as epoch milliseconds, is
                                        // converted in the device's default time zone and is
                                        // formatted as yyyy-MM-dd'T'HH:mm, so the same instant can
                                        // print differently in other zones.
                                        LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                                    }?.formatWithPatternDefaults("yyyy-MM-dd'T'HH:mm"),
                                    ogrn = findOrganization()?.ogrn,
                                    kpp = findOrganization()?.kpp,
                                )
                        )
                },
            maritalStatus = formHelper.familyData?.let {
                // With no family section, maritalStatus stays null rather than UNMARRIED.
                if (it.married) "MARRIED" else "UNMARRIED"
            },
            childrenCount = formHelper.familyData?.childrenCount?.toString(),
            registrationAddress = personalData?.registrationAddress?.value.orEmpty(),
            coBorrowerIncome = formHelper.familyData?.maritalIncomeCompose
                ?.normalizeNumber(true)
                ?.toInt(),
            email = personalData?.email.orEmpty(),
            categoryId = clientManager.categoryId,
            birthPlace = clientManager.client.birthPlace,
            branchId = clientManager.client.branchId
        )

        // A missing amount, term or payment defaults to zero, and termOfFullDebt is always false.
        // The rate is rounded to two decimals: 12.3456 becomes 1234.56, rounds to 1235, then
        // 12.35. A null rate stays null.
        val conditions = ConditionsEntity(
            amount = formAttributes?.amount ?: 0L,
            termOfFullDebt = false,
            term = formAttributes?.term ?: 0,
            monthlyPayment = formAttributes?.monthlyPayment ?: 0.0,
            interestRate = formAttributes?.rate.let { it?.times(100.0)?.roundToInt()?.div(100.0) },
            servicePack = formAttributes?.selectedOptionPack?.let { OptionPackEntity(it.id, it.name) }
        )

        // Offer ids are passed through unchanged and may be null.
        val sasOfferId = formHelper.loanFormAttributes?.sasOfferId
        val propositionId = formHelper.loanFormAttributes?.propositionId
        // firstPayment is filled from minPercentValue and overpaymentPercent from maxPercentValue,
        // each defaulting to 0.0.
        val overallLoanCost = OverallLoanCostEntity(
            firstPayment = formAttributes?.minPercentValue ?: 0.0,
            overpaymentPercent = formAttributes?.maxPercentValue ?: 0.0
        )

        // waiver mirrors the right-assignment checkbox, and isRefin is false when the attributes
        // are missing.
        val entity = AcceptLoanApplicationEntity(
            clientEntity = clientEntity,
            conditions = conditions,
            sasOfferId = sasOfferId,
            propositionId = propositionId,
            loanCost = if (isMinMaxRequest) null else overallLoanCost,
            waiver = formHelper.isRightAssignmentChecked,
            isRefin = formAttributes?.isRefin ?: false,
            esiaRequestId = formHelper.esiaRequestId,
            ndflDocumentsIdsValue = formHelper.ndflDocumentsIdsValue,
            analyticsId = analyticsId
        )

        return entity
    }
}
