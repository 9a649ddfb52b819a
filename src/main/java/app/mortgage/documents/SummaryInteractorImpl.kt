/*
 * Answers completeness and permission questions for a mortgage loan request, using the current
 * client and the borrower data passed in. Client checks read ClientManager: employee status, and
 * whether the client's category id matches a premium or payroll category. Borrower checks look for
 * nulls in the first work income. isSummaryComplete combines document steps, the personal, work
 * and family flags, spouse and co-borrower state, and the presence of milaRel into one result.
 */
package app.mortgage.documents

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerGeneralEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.isIdentityDocumentFilled
import ru.telvoro.sybeza.domain.entity.clientcategories.PayrollClientCategories
import ru.telvoro.sybeza.domain.entity.clientcategories.PremiumClientCategories
import ru.telvoro.sybeza.domain.entity.personaldata.isAddressEntityFilled
import ru.telvoro.sybeza.domain.entity.personaldata.isPersonalDataFilled
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryModel
import ru.telvoro.sybeza.presentation.model.loanrequest.PersonalDetailsState
import ru.telvoro.sybeza.presentation.model.loanrequest.arePersonalDetailsFilled
import ru.telvoro.sybeza.presentation.model.loanrequest.getSpouse
import ru.telvoro.sybeza.presentation.model.loanrequest.isCoBorrowerFilled
import ru.telvoro.sybeza.presentation.model.loanrequest.isSpouseRequired
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import app.connection.StringUtils

class SummaryInteractorImpl(
    private val clientManager: ClientManager,
) : SummaryInteractor {

    /**
     * Bundles three separate fill checks, for personal data, identity document and address,
     * without combining them.
     */
    override fun validatePersonalDetails(borrower: BorrowerGeneralEntity): PersonalDetailsState {
        return PersonalDetailsState(
            borrower.isPersonalDataFilled,
            borrower.isIdentityDocumentFilled,
            borrower.isAddressEntityFilled,
        )
    }

    /**
     * Summary validity here is simply whether the current client is an employee.
     */
    override fun isSummaryValid(): Boolean = clientManager.isEmployee()

    override fun isBorrowerComplete(borrower: MortgageBorrowerEntity): Boolean {
        // Only the family field is checked; the other borrower sections do not affect this result.
        return borrower.family != null
    }

    override fun isSubmitAllowed(): Boolean =
        PremiumClientCategories.entries.any { it.categoryId == clientManager.client.categoryId }

    override fun getFlowStep(flowEntity: MortgageRequestEntity.FlowEntity?): Int {
        return when (flowEntity) {
            // Returns a string resource id for the title: the home equity flow gets its short
            // title, while every other flow, and null, gets the generic loan request title.
            MortgageRequestEntity.FlowEntity.HomeEquity -> sybeza.resources.R.string.sybeza_loan_request_home_equity_short_title
            else -> sybeza.resources.R.string.sybeza_loan_request_title
        }
    }

    override fun isBorrowerLocked(borrower: MortgageBorrowerEntity): Boolean {
        // Only the first work income is inspected; a null or empty list makes every field below
        // null.
        val workIncome = borrower.workIncomes?.firstOrNull()
        return when (borrower.employmentType) {
            // Hired workers always need company name, position and start date, and need four more
            // fields only when the client is not in a payroll category; an employee client passes
            // regardless.
            BorrowerEmploymentTypeEntity.HiredWorker -> buildList<Any?> {
                add(workIncome?.companyName)
                add(workIncome?.positionCode)
                add(workIncome?.startWorkDate)
                if (!isConfirmed()) {
                    add(workIncome?.confirmationType)
                    add(workIncome?.workAddress)
                    add(workIncome?.activityAreaCode)
                    add(workIncome?.workPhone)
                }
            }.all { it != null } || clientManager.isEmployee()

            BorrowerEmploymentTypeEntity.Entrepreneur -> listOf(
                workIncome?.companyName,
                workIncome?.workAddress,
                workIncome?.activityAreaCode,
                workIncome?.workPhone,
                workIncome?.startWorkDate,
            ).all { it != null }

            BorrowerEmploymentTypeEntity.LawyerOffice -> listOf(
                workIncome?.companyTIN,
                workIncome?.workDescription,
            ).all { it != null }

            // Category employees need only a company name that StringUtils.isFilled accepts; any
            // other employment type, null included, returns false.
            BorrowerEmploymentTypeEntity.CategoryEmployees -> StringUtils.isFilled(workIncome?.companyName)
            else -> false
        }
    }

    override fun hasCompletedSteps(
        requiredDocumentItems: List<BottomSheetItemType.RequiredDocumentItem>,
        ignoreEmpty: Boolean,
    ): Boolean {
        // An empty list counts as complete, and only an item that is neither completed nor
        // skippable can end the scan early.
        if (requiredDocumentItems.isNotEmpty()) {
            for (requiredDocumentItem in requiredDocumentItems) {
                if (!requiredDocumentItem.completed && !requiredDocumentItem.isSkipable) {
                    return requiredDocumentItems.isEmpty() && !ignoreEmpty
                }
            }
        }
        return true
    }

    override fun isSummaryComplete(model: LoanRequestSummaryModel, ignoreEmpty: Boolean): Boolean {
        val hasCompletedDocumentSteps = hasCompletedSteps(
            requiredDocumentItems = model.borrowerRequiredDocumentItems,
            ignoreEmpty = ignoreEmpty,
        )

        // Document steps count toward the main borrower only; co-borrowers are judged solely by
        // isCoBorrowerFilled.
        val borrowerComplete = model.borrowerPersonalDetailsState.arePersonalDetailsFilled &&
                model.borrowerWorkIncomeFilled &&
                model.borrowerFamilyDetailsFilled &&
                hasCompletedDocumentSteps

        val spouse = model.getSpouse()

        val coBorrowerNotComplete = model.coBorrowerModelList.find { !it.isCoBorrowerFilled }

        // The spouse is checked only when the model requires one, and then a missing spouse fails
        // just like an unfilled one.
        val spouseNotComplete =
            model.isSpouseRequired &&
                (spouse == null || !spouse.isCoBorrowerFilled)

        // Without a milaRel selection the summary is never complete, whatever the borrower data.
        return model.milaRel != null &&
            borrowerComplete &&
            (!spouseNotComplete && coBorrowerNotComplete == null)
    }

    override fun isEditable(): Boolean {
        // Editability reduces to employee status, the single entry that any checks.
        val isEditable = listOf(clientManager.isEmployee())

        return isEditable.any { it }
    }

    /**
     * True when the client's category id matches any payroll category; isBorrowerLocked uses this
     * to drop the extra hired-worker fields.
     */
    override fun isConfirmed(): Boolean =
        PayrollClientCategories.entries.any { it.categoryId == clientManager.client.categoryId }
}
