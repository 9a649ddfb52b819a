/*
 * Builds the preparing deal screen state once, in init. It combines the secured loan info loaded
 * from the repository with the approved term passed in through the mapper. Click events then open
 * routes whose arguments are read from that state. So the conditions and step list routes use
 * whatever stateData holds when they are clicked.
 */
package mortgage.viewmodel

import approvedterms.ApprovedTermMapper
import dealcreditterms.DealMilaRelMapper
import kotlin.collections.emptyList
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.ApprovedTermEntity
import ru.telvoro.sybeza.domain.entity.deal.DealMilaRelEntity
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealEvent
import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealState
import ru.telvoro.sybeza.presentation.navigation.Router

class PreparingDealViewModel(
    internal val approvedTerm: ApprovedTermEntity?,
    internal val dealMilaRel: DealMilaRelEntity?,
    internal val router: Router,
    internal val approvedTermMapper: ApprovedTermMapper,
    internal val milaRelMapper: DealMilaRelMapper,
    internal val loanApplicationRepository: MortgageLoanApplicationRepository,
) : BaseViewModel<PreparingDealState, CoreViewEvent>(initialState = PreparingDealState.initial) {

    init {
        // onError is empty, so a failed load is discarded and the screen keeps
        // PreparingDealState.initial.
        launchCoroutine(onError = {}) {
            updateState {
                // loadSecuredLoanInfo may return null. In that case every field taken from
                // preparingDealInfo becomes null in the new state.
                val preparingDealInfo = loanApplicationRepository.loadSecuredLoanInfo()?.preparingDeal

                // approvedTerm is nullable and is handed to the mapper as is.
                val approvedTermModel = approvedTermMapper.toApprovedTermModel(
                    data = approvedTerm,
                )

                // The state is built from scratch rather than copied from the current one.
                // termsSections is always an empty list.
                PreparingDealState(
                    jsonSchemaOffer = preparingDealInfo?.jsonSchemaOffer,
                    title = preparingDealInfo?.title,
                    currentStep = preparingDealInfo?.currentStep,
                    stepInfoItems = preparingDealInfo
                        ?.stepInfoItems
                        ?.map { StepInfoItemModel(item = it) },
                    termsSections = emptyList(),
                    approvedTermModel = approvedTermModel,
                    securedLoanPreparingDealInfo = preparingDealInfo,
                )
            }
        }
    }

    fun handleEvent(viewEvent: PreparingDealEvent) {
        when (viewEvent) {
            PreparingDealEvent.BackClick -> router.openItemById(
                itemId = null
            )

            PreparingDealEvent.ShowConditionsClick -> router.openConditions(
                approvedTerm = stateData.approvedTermModel
            )

            PreparingDealEvent.ShowStepInfoClick -> router.openListWithSelection(
                title = SybeZaStringIds.sybeza_slsi_preparing_deal_bottom_sheet_title,
                items = stateData.securedLoanPreparingDealInfo?.stepsRu
                    ?: emptyList(),
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PreparingDealEvent throws ClassCastException.
        handleEvent(event as PreparingDealEvent)
    }
}
