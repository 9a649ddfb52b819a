/*
 * Builds the review screen shown before a new amount is confirmed, then sends the confirmation.
 * The constructor gathers everything at once into a single state: the defender's name and phone,
 * an old-versus-new amount block, and the conditions list derived from the currently selected
 * operation groups. The next and try-again events share one coroutine path. It marks loading,
 * requires the application to be at the agreement stage, confirms the amount through the
 * interactor and opens the user summary. Back simply pops the route.
 */
package cytelix.amountchange

import additionalinfo.models.SwitchExceptionConsumer
import app.operations2.ConditionInfoMapper
import trusthandres.CyteLixResourceIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationStage
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.domain.interactor.MelnoVoInteractor
import ru.telvoro.cytelix.domain.interactor.CyteLixInteractor
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountDiffInfo
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyState
import ru.telvoro.cytelix.presentation.navigation.Router

internal class BrisaFenChangeVerifyViewModel(
    private val cyteLixUserModel: CyteLixUserModel,
    oldAmount: AmountEntity,
    private val newAmount: AmountEntity,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val melnoVoInteractor: MelnoVoInteractor,
    private val cyteLixInteractor: CyteLixInteractor,
    private val configActions: ConfigActions,
    conditionsMapper : ConditionInfoMapper
) : BaseViewModel<BrisaFenChangeVerifyState, BrisaFenChangeVerifyEvent>() {

    init {
        val isDefender = cyteLixUserModel.data.type == ClientApplicationType.DEFENDER
        val isPushEnabled = configActions.isPushEnabled

        // Two flags give four title variants; for example, a non-defender with push enabled gets
        // the protected-amount v2 title.
        val amountDiffTitleId = when {
            isDefender && isPushEnabled -> CyteLixResourceIds.trust_hand_amount_to_confirm_change_verify_defender_amount_title_v2
            isDefender -> CyteLixResourceIds.trust_hand_amount_to_confirm_change_verify_defender_amount_title
            isPushEnabled -> CyteLixResourceIds.trust_hand_amount_to_confirm_change_verify_protected_amount_title_v2
            else -> CyteLixResourceIds.trust_hand_amount_to_confirm_change_verify_protected_amount_title
        }

        val defenderName = cyteLixUserModel.name
        val defenderPhone = cyteLixUserModel.data.detail.phone
        // The diff block is null when the two amounts are equal by equals, so the state then
        // carries no amount comparison.
        val amountDiffInfo = AmountDiffInfo(
            title = resourceManager.getString(amountDiffTitleId),
            oldAmount = oldAmount.formatted,
            newAmount = newAmount.formatted
        ).takeIf { oldAmount != newAmount }

        val oldAmountMoney = oldAmount.toMoney()
        val newAmountMoney = newAmount.toMoney()

        // The flow's current value is read once here, so group selections made after this view
        // model is created are not reflected in availableOps.
        val selectedOperationGroups = melnoVoInteractor.operationGroupsFlow().value
        // Transfer operation types count only while the transfer group is selected; otherwise they
        // become an empty collection rather than null.
        val payeeOperationTypes = when {
            selectedOperationGroups.isTransferGroupSelected -> selectedOperationGroups.selectedTransferOperationTypes
            else -> null
        }.orEmpty()

        // Being a set, duplicates collapse. For example, transfers unselected plus withdrawal
        // selected yields just CASH_WITHDRAWAL_REQUEST.
        val operationTypes = buildSet {
            addAll(payeeOperationTypes)
            if (selectedOperationGroups.isWithdrawalGroupSelected) {
                add(OperationType.CASH_WITHDRAWAL_REQUEST)
            }
        }

        val availableOps = conditionsMapper.buildConditions(
            oldAmount = oldAmountMoney,
            newAmount = newAmountMoney,
            operationTypes = operationTypes,
            isDefender = isDefender,
            isAvailableEMC = false
        )

        updateState(
            BrisaFenChangeVerifyState(
                defenderName = defenderName,
                phoneNumber = defenderPhone,
                amountInfo = amountDiffInfo,
                availableOps = availableOps
            )
        )
    }

    private fun onBackClick() {
        router.navigateBack()
    }

    private fun onNextClick() {
        launchCoroutine(SwitchExceptionConsumer(this, 7)) {
            updateState { copy(isLoading = true) }

            val application = cyteLixUserModel.data
            val stage = application.stage
            // check throws IllegalStateException for any other stage, which ends the coroutine
            // before confirmAmount or navigation run; the smart cast on the next line depends on
            // it.
            check(stage is ClientApplicationStage.AgreementStage)
            cyteLixInteractor.confirmAmount(stage.agreementId, newAmount)

            router.openUserSummary(cyteLixUserModel)
        }
    }

    override fun perform(viewEvent: BrisaFenChangeVerifyEvent) {
        when (viewEvent) {
            BrisaFenChangeVerifyEvent.BackClick -> onBackClick()
            BrisaFenChangeVerifyEvent.NextClick -> onNextClick()
            // Retrying reuses the whole next-click flow, including the stage check and a fresh
            // confirmAmount call.
            BrisaFenChangeVerifyEvent.TryAgainClick -> onNextClick()
        }
    }
}
