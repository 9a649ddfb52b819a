/*
 * Builds the model behind one term-selection question from a MortgageTermType, injecting the
 * config flags, purpose availability and summary validity that some questions depend on. Two
 * overloads mirror each other case by case: the first omits option, leaving it to each model's
 * default, while the second forwards a chosen MortgageTermSelectionOption into the same model.
 * Each returns a when over the type with no else branch, so a new MortgageTermType fails to
 * compile until both overloads handle it. Flags and summary validity are read at each call, so a
 * model holds their values as of its creation.
 */
package ru.telvoro.sybeza.presentation.model.termselection

import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.PurposeAvailabilityActions
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.EstateTypeTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.MaternityWasUsedTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.MortgageTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.OccupationTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.PledgeEstateTypeTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.PurposeTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.RefinancingLoanPurposeTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.SingleOwnerTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.WasMarriedTermSelectionModel
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.WhereToBuyTermSelectionModel

class MortgageTermSelectionModelFactory(
    private val configsActions: ConfigsActions,
    private val purposeAvailabilityActions: PurposeAvailabilityActions,
    private val summaryInteractor: SummaryInteractor,
) {

    /**
     * creationFlow may be null; it then does not equal HOME_EQUITY, so the occupation model gets
     * false for its fourth flag, and PurposeTermSelectionModel receives the null unchanged.
     */
    fun createBy(
        type: MortgageTermType,
        creationFlow: MortgageRequestEntity.FlowEntity?,
        isPurposeRefinance: Boolean,
    ): MortgageTermSelectionModel {
        return when (type) {
            // The three config flags are passed by position, so their order must match
            // OptionConfig's parameter order; the fourth is true only for the HOME_EQUITY flow,
            // for example a null flow gives false.
            MortgageTermType.OCCUPATION -> OccupationTermSelectionModel(
                optionConfig = OccupationTermSelectionModel.OptionConfig(
                    configsActions.isOccupationOptionEnabled,
                    configsActions.isCalculatorEnabled,
                    configsActions.isJailbreakCheckEnabled,
                    creationFlow == MortgageRequestEntity.FlowEntity.HOME_EQUITY,
                )
            )

            MortgageTermType.PURPOSE -> PurposeTermSelectionModel(
                purposeAvailabilityActions = purposeAvailabilityActions,
                creationFlow = creationFlow
            )

            // Receives the Boolean result of isSummaryValid(), evaluated once here when the model
            // is built, so later changes to the summary do not reach this model.
            MortgageTermType.REALTY_TYPE -> EstateTypeTermSelectionModel(
                summaryInteractor = summaryInteractor.isSummaryValid()
            )

            MortgageTermType.PLEDGE_REALTY_TYPE -> PledgeEstateTypeTermSelectionModel()
            MortgageTermType.WHERE_TO_BUY -> WhereToBuyTermSelectionModel()
            // isPurposeRefinance is read only by this branch; every other type ignores it.
            MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED -> MaternityWasUsedTermSelectionModel(isPurposeRefinance)
            MortgageTermType.SINGLE_OWNER -> SingleOwnerTermSelectionModel()
            MortgageTermType.WAS_MARRIED -> WasMarriedTermSelectionModel()
            MortgageTermType.REFINANCING_LOAN_PURPOSE -> RefinancingLoanPurposeTermSelectionModel()
        }
    }

    /**
     * Same type-to-model mapping as the overload above, with the given option forwarded to every
     * model; both overloads must be changed together when a model's constructor changes.
     */
    fun createBy(
        type: MortgageTermType,
        option: MortgageTermSelectionOption,
        creationFlow: MortgageRequestEntity.FlowEntity?,
        isPurposeRefinance: Boolean,
    ): MortgageTermSelectionModel {
        return when (type) {
            // Only fromHomeEquity is passed by name here; the three flags before it still depend
            // on positional order.
            MortgageTermType.OCCUPATION -> OccupationTermSelectionModel(
                optionConfig = OccupationTermSelectionModel.OptionConfig(
                    configsActions.isOccupationOptionEnabled,
                    configsActions.isCalculatorEnabled,
                    configsActions.isJailbreakCheckEnabled,
                    fromHomeEquity = creationFlow == MortgageRequestEntity.FlowEntity.HOME_EQUITY,
                ),
                option = option,
            )


            MortgageTermType.PURPOSE -> PurposeTermSelectionModel(
                option = option,
                purposeAvailabilityActions = purposeAvailabilityActions,
                creationFlow = creationFlow,
            )

            // As in the first overload, validity is computed at creation, not on later use.
            MortgageTermType.REALTY_TYPE -> EstateTypeTermSelectionModel(
                option = option,
                summaryInteractor = summaryInteractor.isSummaryValid(),
            )

            MortgageTermType.PLEDGE_REALTY_TYPE -> PledgeEstateTypeTermSelectionModel(
                option = option,
            )
            MortgageTermType.WHERE_TO_BUY -> WhereToBuyTermSelectionModel(
                option = option,
            )

            // The refinance flag is passed under the name isRefinancing, matching the first
            // overload's positional argument.
            MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED -> MaternityWasUsedTermSelectionModel(
                isRefinancing = isPurposeRefinance,
                option = option,
            )

            MortgageTermType.SINGLE_OWNER -> SingleOwnerTermSelectionModel(option)
            MortgageTermType.WAS_MARRIED -> WasMarriedTermSelectionModel(option)
            MortgageTermType.REFINANCING_LOAN_PURPOSE -> RefinancingLoanPurposeTermSelectionModel(option = option)
        }
    }

}
