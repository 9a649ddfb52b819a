/*
 * Shows one deal's invitation details and turns screen events into navigation. Loading starts in
 * init: a coroutine raises isLoading, fetches the deal info, maps it into the model held in state
 * and clears isLoading in finally. Branch, documents and expenses events read that model from
 * state, so before loading ends they see whatever the initial state holds.
 */
package mortgage.viewmodel

import sybeza.documents.InvitationToDealMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoModel
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealEvent
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealModel
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealState
import ru.telvoro.sybeza.presentation.navigation.Router

class InvitationToDealViewModel(
    private val dealNumber: String,
    internal val router: Router,
    private val dealInfoMapper: InvitationToDealMapper,
    private val dealRepository: MortgageDealRepository
) : BaseViewModel<InvitationToDealState, CoreViewEvent>(InvitationToDealState.initial) {

    init {
        launchCoroutine(
            viewModelUiContext {
                updateState { copy(isLoading = true) }
            } finally {
                updateState { copy(isLoading = false) }
            }
        ) {
            // The model enters state only after both the load and the mapping return; if either
            // throws, the model stays as it was.
            val model = loadDealDetails()
            updateState { copy(model = model) }
        }
    }

    private suspend fun loadDealDetails(): InvitationToDealModel {
        val entity = dealRepository.loadDealInfo(dealNumber)
        return dealInfoMapper.map(entity)
    }

    fun onViewEvent(viewEvent: InvitationToDealEvent) {
        when (viewEvent) {
            InvitationToDealEvent.BackClick -> {
                router.closeScreen()
            }
            InvitationToDealEvent.ShowBranchInfoClick -> {
                stateData.model.let {
                    val branchName = it.branchName
                    val branchAddress = it.branchAddress
                    // The branch sheet opens only when both name and address are present;
                    // otherwise the click does nothing.
                    if (branchName != null && branchAddress != null) {
                        router.openBranchInfo(
                            BranchInfoModel(
                                name = branchName,
                                address = branchAddress
                            )
                        )
                    }
                }
            }
            InvitationToDealEvent.ShowDocumentsClick -> {
                // Both the deal number and the documents model from state go to the documents
                // screen.
                router.openDealDocuments(
                    dealNumber = dealNumber,
                    documentsModel = stateData.model.documentsModel,
                )
            }
            InvitationToDealEvent.ShowExpensesClick -> {
                router.openAdditionalExpenses(stateData.model.expensesModel)
            }
            InvitationToDealEvent.OpenDealFeedback -> {
                router.openSettings(dealNumber)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // An event of any other type fails this cast with ClassCastException.
        onViewEvent(event as InvitationToDealEvent)
    }

}
