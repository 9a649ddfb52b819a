/*
 * Builds the whole screen state once in init from the params and afterwards only reacts to clicks.
 * The state holds a title, the user's name and phone, and an ordered list of condition rows. Each
 * optional row is produced as a nullable value, and listOfNotNull drops the absent ones, while the
 * closing disclaimer row is always present. The title, amount and disclaimer texts depend on
 * whether the user's application type is DEFENDER. Back and OK clicks pop the router, and transfer
 * or cash withdrawal row clicks open details for the matching amount limit taken from the same
 * params.
 */
package cytelix.conditions

import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.cytelix.R
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsEvent
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsParams
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsState
import ru.telvoro.cytelix.presentation.navigation.Router
import cytelix.mapper.CurrentConditionsMapper

internal class CurrentConditionsViewModel(
    private val params: CurrentConditionsParams,
    currentConditionsMapper: CurrentConditionsMapper,
    private val router: Router
) : BaseViewModel<CurrentConditionsState, CurrentConditionsEvent>() {

    init {
        val cyteLixUser = params.cyteLixUserModel
        val amountLimits = params.amountLimits
        val resourceManager = currentConditionsMapper.resourceManager
        val configActions = currentConditionsMapper.configActions
        val descriptionProvider = currentConditionsMapper.descriptionProvider
        // DEFENDER selects the defender title; every other application type gets the
        // protected-user title.
        val headerTitleRes =
            if (cyteLixUser.data.type == ClientApplicationType.DEFENDER) {
                R.string.trust_hand_current_conditions_defender_user_title
            } else {
                R.string.trust_hand_current_conditions_protected_user_title
            }
        val title = resourceManager.getString(headerTitleRes)
        val userName = cyteLixUser.name
        val userPhone = cyteLixUser.data.detail.phone
        val isDefender = cyteLixUser.data.type == ClientApplicationType.DEFENDER
        val amountDescriptionRes = if (isDefender) {
            R.string.trust_hand_current_conditions_defender_amount
        } else {
            R.string.trust_hand_current_conditions_protected_amount
        }
        // Only the first limit feeds the amount row, with its formatted amount inserted into the
        // chosen string; an empty limits list yields null, and the row is left out.
        val amountLimitEntity = amountLimits.firstOrNull()
        val amountLimitCondition: ConditionInfoModel? = amountLimitEntity?.let { amountLimit ->
            ConditionInfoModel(
                iconRes = ViennaIconIds.vienna_icon_to_pay,
                description = resourceManager.getFormattedString(
                    amountDescriptionRes,
                    amountLimit.amount.formatted
                ),
                type = ConditionInfoModel.ConditionInfoType.OTHER
            )
        }

        // Collects the distinct non-null operation types across all limits; for example, limits
        // with types X, X and null give {X}. The provider may return null, which drops the
        // transfer row.
        val transferOperationTypes: Set<OperationType> = amountLimits
            .mapNotNull { amountLimitEntity -> amountLimitEntity.operationType }
            .toSet()
        val description =
            descriptionProvider.describe(operationTypes = transferOperationTypes, multiline = true)
        // The row's enabled flag is true only for a defender while configActions.debugModeEnabled
        // is set.
        val transferCondition: ConditionInfoModel? = description?.let {
            ConditionInfoModel(
                iconRes = ViennaIconIds.vienna_icon_cash_transfer,
                description = description,
                enabled = isDefender && configActions.debugModeEnabled,
                type = ConditionInfoModel.ConditionInfoType.TRANSFERS
            )
        }

        var cashWithdrawCondition: ConditionInfoModel? =
            ConditionInfoModel(
                iconRes = ViennaIconIds.vienna_icon_atm_cash_1,
                description = resourceManager.getString(R.string.trust_hand_agreement_request_verification_withdrawal),
                enabled = isDefender && configActions.debugModeEnabled,
                type = ConditionInfoModel.ConditionInfoType.CASH_WITHDRAWAL
            )
        // The withdrawal row stays only if some limit has groupType CASH_WITHDRAWAL. Example: a
        // defender without debug mode and limits [TRANSFERS, CASH_WITHDRAWAL] keeps it with
        // enabled false, giving amount, transfer (if described), withdrawal and disclaimer rows.
        cashWithdrawCondition =
            if (amountLimits.any { it.groupType == GroupType.CASH_WITHDRAWAL }) {
                cashWithdrawCondition
            } else {
                null
            }

        val disclaimerMessageRes = if (isDefender) {
            R.string.trust_hand_defender_request_without_confirmation_v2
        } else {
            R.string.trust_hand_agreement_request_verification_alert_v2
        }

        updateState(
            CurrentConditionsState(
                title = title,
                userName = userName,
                userPhone = userPhone,
                conditions = listOfNotNull(
                    amountLimitCondition,
                    transferCondition,
                    cashWithdrawCondition,
                    ConditionInfoModel(
                        iconRes = ViennaIconIds.vienna_icon_history_partial,
                        description = resourceManager.getString(disclaimerMessageRes),
                        type = ConditionInfoModel.ConditionInfoType.OTHER
                    )
                )
            )
        )
    }

    override fun perform(viewEvent: CurrentConditionsEvent) {
        when (viewEvent) {
            is CurrentConditionsEvent.BackClick,
            is CurrentConditionsEvent.OkClick -> {
                router.navigateBack()
            }
            is CurrentConditionsEvent.ConditionClick -> when (viewEvent.type) {
                ConditionInfoModel.ConditionInfoType.TRANSFERS -> {
                    // first throws NoSuchElementException when no limit has groupType TRANSFERS,
                    // so this click requires such a limit in the same params the state was built
                    // from.
                    router.openLimitDetails(params.amountLimits.first { it.groupType == GroupType.TRANSFERS })
                }
                ConditionInfoModel.ConditionInfoType.CASH_WITHDRAWAL -> {
                    router.openLimitDetails(params.amountLimits.first { it.groupType == GroupType.CASH_WITHDRAWAL })
                }
                ConditionInfoModel.ConditionInfoType.OTHER -> {
                    // error throws IllegalStateException, so a ConditionClick must never carry the
                    // OTHER type.
                    error("unknown ConditionInfoType")
                }
            }
        }
    }
}
