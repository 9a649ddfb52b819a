/*
 * Loads a borrower's family information when the view model is created and keeps it in
 * FamilyInfoState. Loading reads the stored entity and the loan's purpose, derives defaults and
 * the marriage-contract option, then applies them through FamilyInfoStateUpdate. UI events come in
 * through perform and handleEvent. They edit the model through small state-update lambdas,
 * revalidate the marital status, open the status dialog, save, or navigate back. Saving runs only
 * after validation passes.
 */
package app.marital

import handlers.AdditionalInfoHandler
import sybeza.R

import statelambdas.SaveLambda
import statelambdas.StateLambda

import kotlin.NoWhenBranchMatchedException

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.interaction.MaritalStatusInteractor
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoEvent
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState
import ru.telvoro.sybeza.presentation.navigation.Router

import app.compose6.CoroutineLaunchBlock
import mapper.FamilyInfoChipsMapper
import mapper.FamilyInfoEntityMapper
import mapper.FamilyInfoModelMapper
import app.dispatch9.CoroutinesDispatcherProvider
import app.ui.compose19.orZero
import stateupdates.StateUpdateLambda
import validationstate.ValidationStateLambda

public class FamilyInfoViewModel(
    public val appNumber: String,
    public val borrowerId: String,
    public val loanApplicationRepository: MortgageLoanApplicationRepository,
    public val familyInfoModelMapper: FamilyInfoModelMapper,
    public val familyInfoEntityMapper: FamilyInfoEntityMapper,
    public val interactor: MortgagePersonalDataInteractor,
    public val router: Router,
    public val maritalStatusInteractor: MaritalStatusInteractor,
    public val familyInfoChipsMapper: FamilyInfoChipsMapper,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(FamilyInfoState(), null, dispatcherProvider, 2) {

    /**
     * Passed to both the loading coroutine and the save coroutine.
     */
    public val errorHandler: AdditionalInfoHandler = AdditionalInfoHandler(this, 9)

    init {
        // Runs once per instance; the state keeps its default FamilyInfoState until this
        // coroutine's updateState call.
        launchCoroutine(errorHandler) {
            val familyInfo = loanApplicationRepository.getFamilyInfo(appNumber)
            // If no stored entity maps to a model, an empty default FamilyInfoModel is used.
            val model = familyInfoEntityMapper.toModel(familyInfo) ?: FamilyInfoModel()
            val milaRel = loanApplicationRepository.getMilaRel(appNumber, false)
            // A missing record counts as not getting a loan under bail.
            val isGetLoanUnderBail = milaRel?.purpose == MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL
            // For a loan under bail with no status chosen yet, SINGLE is preselected; in every
            // other case the stored status is kept.
            val maritalStatus = if (isGetLoanUnderBail && model.maritalStatus.value == null) {
                FamilyInfoModel.MaritalStatusValue(FamilyInfoModel.MaritalStatus.SINGLE)
            } else {
                model.maritalStatus
            }
            // A null childrenNumber becomes 0, the first entry. The number is used directly as an
            // index, so it has to lie within the entry count.
            val childrenCount = FamilyInfoModel.ChildrenCount.entries[familyInfo?.childrenNumber.orZero()]
            val maritalContract = interactor.getMarriageContract(familyInfo, isGetLoanUnderBail)
            // NO_CONTRACT and HAVE_CONTRACT map to their options, and anything else, including
            // null, maps to no option. handleEvent repeats the same mapping.
            val maritalContractOption = if (maritalContract != null) {
                if (maritalContract == MortgageBorrowerFamilyInfoEntity.MarriageContract.NO_CONTRACT) {
                    FamilyInfoModel.MaritalContractOptions.NO_CONTRACT
                } else {
                    if (maritalContract == MortgageBorrowerFamilyInfoEntity.MarriageContract.HAVE_CONTRACT) FamilyInfoModel.MaritalContractOptions.HAVE_CONTRACT
                    else null
                }
            } else {
                null
            }
            updateState(
                FamilyInfoStateUpdate(
                    model,
                    maritalStatus,
                    childrenCount,
                    maritalContractOption,
                    isGetLoanUnderBail,
                    this@FamilyInfoViewModel
                )
            )
            // Launched only after the loaded state has been applied.
            launchCoroutine(block = CoroutineLaunchBlock(this@FamilyInfoViewModel, null, 20))
        }
    }

    /**
     * Marks the marital status as missing when it is not filled in; returns whether the model is valid.
     */
    public fun validateMaritalStatus(model: FamilyInfoModel): Boolean {
        // The error is a string resource id, or null when a status is present.
        val errorText = if (model.maritalStatus.value == null) {
            R.string.sybeza_common_please_fill_error_text
        } else {
            null
        }
        // The state is updated on every call, so a valid model also clears an earlier error.
        updateState(ValidationStateLambda(6, model, errorText))
        return errorText == null
    }

    public fun handleEvent(event: FamilyInfoEvent) {
        if (event is FamilyInfoEvent.MaritalStatusChanged) {
            val newValue = event.newValue
            // Only the marital status is replaced; the other fields keep their current values.
            val model = (getStateData() as FamilyInfoState).model.copy(newValue)
            val savedEntity = familyInfoModelMapper.toEntity(model)
            // The contract is recomputed from the edited model and the current loan-under-bail
            // flag, so a status change can add or drop the contract option.
            val maritalContract = interactor.getMarriageContract(
                savedEntity,
                (getStateData() as FamilyInfoState).model.isGetLoanUnderBail
            )
            val result = if (maritalContract != null) {
                if (maritalContract == MortgageBorrowerFamilyInfoEntity.MarriageContract.NO_CONTRACT) {
                    FamilyInfoModel.MaritalContractOptions.NO_CONTRACT
                } else {
                    if (maritalContract == MortgageBorrowerFamilyInfoEntity.MarriageContract.HAVE_CONTRACT) FamilyInfoModel.MaritalContractOptions.HAVE_CONTRACT
                    else null
                }
            } else {
                null
            }
            updateState(StateLambda(this, newValue, result, 6))
            // Validation reads the state again after the update, so it checks the newly chosen
            // status.
            validateMaritalStatus((getStateData() as FamilyInfoState).model)
        } else if (event is FamilyInfoEvent.MaritalStatusSwitchChanged) {
            // The switch maps true to MARRIED and false to SINGLE, then reuses the status-change
            // path.
            handleEvent(
                FamilyInfoEvent.MaritalStatusChanged(
                    FamilyInfoModel.MaritalStatusValue(
                        if (event.newValue) FamilyInfoModel.MaritalStatus.MARRIED else FamilyInfoModel.MaritalStatus.SINGLE
                    )
                )
            )
        } else if (event is FamilyInfoEvent.ChildrenCountChanged) {
            updateState(StateUpdateLambda(event.newValue, 21))
        } else if (event is FamilyInfoEvent.MaritalContractChanged) {
            updateState(StateUpdateLambda(event.newValue, 20))
        } else if (event is FamilyInfoEvent.OpenMaritalStatusBottomDialog) {
            // The current status value may be null when none has been chosen.
            router.openMaritalStatusBottomDialog((getStateData() as FamilyInfoState).model.maritalStatus.value)
        } else if (event is FamilyInfoEvent.Validate) {
            validateMaritalStatus((getStateData() as FamilyInfoState).model)
        } else if (event is FamilyInfoEvent.SaveAndContinue) {
            val model =
                (getStateData() as FamilyInfoState).model
            // Validation runs first and also updates the error state; the save coroutine starts
            // only if it passes.
            if (validateMaritalStatus(model)) {
                launchCoroutine(errorHandler, SaveLambda(this, model, null, 7))
            }
        } else {
            // Only BackClicked reaches router.back; any other event type throws.
            if (event !is FamilyInfoEvent.BackClicked) {
                throw NoWhenBranchMatchedException()
            }
            router.back(null)
        }
    }

    override fun perform(event: CoreViewEvent) {
        // An event that is not a FamilyInfoEvent fails this cast.
        handleEvent(event as FamilyInfoEvent)
    }
}
