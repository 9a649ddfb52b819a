/*
 * Keeps a per-application mortgage term selection in sync with single user answers and maps stored
 * values back to selectable options. setTermOption loads the stored selection (or an empty one),
 * applies one answer through an immutable copy, resets dependent answers and saves the result.
 * getTermOption does the reverse by matching stored enum and Boolean values to option constants by
 * name. saveTermSelection publishes the stored selection to collectors of getTermSelectionFlow,
 * and loadTermSelection checks the borrower's employment type.
 */
package app.mortgage.documents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.mortgage.mapper.TermSelectionMapper
import ru.telvoro.sybeza.PurposeAvailabilityActions
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl
import ru.telvoro.sybeza.domain.interaction.MortgageTermSelectionInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.domain.repo.MortgageTermSelectionRepository
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

internal class TermSelectionInteractorImpl(
    private val termSelectionEntityMapper: TermSelectionMapper,
    private val termSelectionRepository: MortgageTermSelectionRepository,
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val purposeAvailabilityActions: PurposeAvailabilityActions,
) : MortgageTermSelectionInteractor {
    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * a value emitted with no collectors is lost.
     */
    private val updatesFlow = MutableSharedFlow<TermSelectionEntityImpl>()

    override fun getTermSelectionFlow(): SharedFlow<TermSelectionEntityImpl> =
        updatesFlow.asSharedFlow()

    /**
     * Maps the given entity to its stored implementation and saves it under appNumber, replacing
     * any earlier selection.
     */
    override fun setTermSelection(
        appNumber: String,
        termSelectionEntity: TermSelectionEntity,
    ) = termSelectionEntityMapper.toTermSelectionImpl(termSelectionEntity).let {
        termSelectionRepository.saveTermSelection(appNumber, it)
    }

    override fun setTermOption(
        appNumber: String,
        termType: MortgageTermType,
        selectionOption: MortgageTermSelectionOption,
    ) {
        // With nothing stored, the answer is applied to an empty selection, so the first answer
        // starts a new one.
        val termSelection = termSelectionRepository.getTermSelection(appNumber) ?: TermSelectionEntityImpl()
        val selectionOptionName = selectionOption.name
        // Both flags come from the purpose stored before this answer, not from the answer being
        // applied.
        val isSubPurposeObject = termSelection.purpose == MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL
        val isRefinancing = termSelection.purpose == MortgageMilaRelEntity.Purpose.REFINANCE
        // Each valueOf call needs the option's name to be a constant of the target enum and throws
        // IllegalArgumentException otherwise; term types without a branch give null, and nothing
        // is saved.
        when (termType) {
            // This option has no Purpose constant of its own, so it is stored as BUY_REALTY plus a
            // secondary-building flat; getTermOption turns that pair back into this option.
            MortgageTermType.PURPOSE -> if (selectionOption == MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY) {
                termSelection.copy(
                    purpose = MortgageMilaRelEntity.Purpose.BUY_REALTY,
                    whereToBuy = MortgageMilaRelEntity.WhereToBuy.FLAT_IN_SECONDARY_BUILDING
                )
            } else {
                termSelection.copy(purpose = MortgageMilaRelEntity.Purpose.valueOf(selectionOptionName))
            }

            // Choosing SECONDARY_BUILDING also sets where-to-buy to a secondary-building flat,
            // while any other realty type keeps the earlier where-to-buy.
            MortgageTermType.REALTY_TYPE -> termSelection.copy(
                realtyType = MortgageMilaRelEntity.RealtyType.valueOf(selectionOptionName),
                whereToBuy = if (selectionOption == MortgageTermSelectionOption.SECONDARY_BUILDING) {
                    MortgageMilaRelEntity.WhereToBuy.FLAT_IN_SECONDARY_BUILDING
                } else termSelection.whereToBuy
            )

            MortgageTermType.PLEDGE_REALTY_TYPE -> termSelection.copy(
                realtyType = MortgageMilaRelEntity.RealtyType.valueOf(selectionOptionName)
            )

            // A new where-to-buy clears the single-owner and marriage answers and resets maternity
            // capital to false, unless the purpose is refinancing.
            MortgageTermType.WHERE_TO_BUY -> {
                termSelection.copy(
                    whereToBuy = MortgageMilaRelEntity.WhereToBuy.valueOf(selectionOptionName),
                    hasAlreadyUsedMaternityCapital = if (isRefinancing) termSelection.hasAlreadyUsedMaternityCapital else false,
                    singleOwner = null,
                    wasMarried = null
                )
            }

            // Realty type and where-to-buy survive only for refinancing or loan-under-bail
            // purposes; for any other purpose both become null.
            MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED ->
                termSelection.copy(
                    realtyType = termSelection.realtyType.takeIf { isRefinancing || isSubPurposeObject },
                    whereToBuy = termSelection.whereToBuy.takeIf { isRefinancing || isSubPurposeObject },
                    hasAlreadyUsedMaternityCapital = selectionOption == MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES
                )

            MortgageTermType.SINGLE_OWNER ->
                termSelection.copy(singleOwner = selectionOption == MortgageTermSelectionOption.SINGLE_OWNER_YES)

            // Answering the marriage question also clears the where-to-buy choice
            MortgageTermType.WAS_MARRIED ->
                termSelection.copy(
                    whereToBuy = null,
                    wasMarried = selectionOption == MortgageTermSelectionOption.WAS_MARRIED_YES
                )

            MortgageTermType.REFINANCING_LOAN_PURPOSE -> {
                val refinancingLoanPurpose = MortgageMilaRelEntity.RefinancingLoanPurpose.valueOf(selectionOptionName)
                termSelection.copy(refinancingLoanPurpose = refinancingLoanPurpose)
            }

            else -> null
        }?.let { termSelectionRepository.saveTermSelection(appNumber, it) }
    }

    override fun clearTermSelection() {
        termSelectionRepository.clearTermSelection()
    }

    override fun getTermSelection(appNumber: String): TermSelectionEntityImpl? {
        return termSelectionRepository.getTermSelection(appNumber)
    }

    override fun getFlowEntity(appNumber: String): MortgageRequestEntity.FlowEntity? {
        val loanSummary = loanApplicationRepository.getLoanRequestSummary(appNumber)
        return loanSummary?.flow
    }

    override fun getTermOption(
        appNumber: String,
        termType: MortgageTermType,
    ): MortgageTermSelectionOption? {
        val selection = termSelectionRepository.getTermSelection(appNumber)
        // Reads the stored field for the term; REALTY_TYPE and PLEDGE_REALTY_TYPE share
        // realtyType, so both report the same option.
        val value: Any? = when (termType) {
            MortgageTermType.PURPOSE -> selection?.purpose

            MortgageTermType.REALTY_TYPE -> selection?.realtyType

            MortgageTermType.PLEDGE_REALTY_TYPE -> selection?.realtyType

            MortgageTermType.WHERE_TO_BUY -> selection?.whereToBuy

            MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED -> selection?.hasAlreadyUsedMaternityCapital

            MortgageTermType.SINGLE_OWNER -> selection?.singleOwner

            MortgageTermType.WAS_MARRIED -> selection?.wasMarried

            MortgageTermType.REFINANCING_LOAN_PURPOSE -> selection?.refinancingLoanPurpose

            else -> null
        }

        return when (value) {
            is Boolean -> {
                // Picks the first option, in declaration order, whose name contains the term name
                // and YES or NO; for example WAS_MARRIED with true gives the first name containing
                // both WAS_MARRIED and YES.
                val result = MortgageTermSelectionOption.values().firstOrNull {
                    it.name.contains(termType.name) && it.name.contains(if (value) "YES" else "NO")
                }
                result
            }

            is MortgageMilaRelEntity.Purpose -> {
                // Reverses the special PURPOSE branch of setTermOption, but only while the
                // secured-loan check holds; otherwise BUY_REALTY maps by name like any other
                // purpose.
                selection?.let { selectionImpl ->
                    val isBuyRealtyInSecondaryBuilding =
                        purposeAvailabilityActions.isPurposeSecuredLoan() &&
                                selectionImpl.purpose == MortgageMilaRelEntity.Purpose.BUY_REALTY &&
                                selectionImpl.whereToBuy == MortgageMilaRelEntity.WhereToBuy.FLAT_IN_SECONDARY_BUILDING

                    when {
                        isBuyRealtyInSecondaryBuilding ->
                            MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY

                        else -> {
                            MortgageTermSelectionOption.values().firstOrNull {
                                it.name == selectionImpl.purpose?.name
                            }
                        }
                    }
                }
            }

            is Enum<*> -> MortgageTermSelectionOption.values().firstOrNull { it.name == value.name }

            else -> null
        }
    }

    /**
     * Returns the secured-loan purpose check from purposeAvailabilityActions and does not look at
     * any stored selection.
     */
    override fun hasSelectedTerm() =
        purposeAvailabilityActions.isPurposeSecuredLoan()

    override suspend fun loadTermSelection(appNumber: String): Boolean {
        // The employment type is taken from the borrower on the result of the repository's
        // cancelLoanApplication call for this application.
        val employmentType = loanApplicationRepository.cancelLoanApplication(appNumber).borrower.employmentType
        // Only hired and self-employed borrowers qualify
        return listOf(
            BorrowerEmploymentTypeEntity.HIRED,
            BorrowerEmploymentTypeEntity.SELF_EMPLOYED
        ).contains(employmentType)
    }

    override suspend fun saveTermSelection(appNumber: String) {
        // Emits nothing when no selection is stored for appNumber; otherwise suspends until
        // current collectors of the flow receive it.
        val selectionEntity = termSelectionRepository.getTermSelection(appNumber) ?: return
        updatesFlow.emit(selectionEntity)
    }
}
