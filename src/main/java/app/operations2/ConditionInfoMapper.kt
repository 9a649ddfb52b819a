/*
 * Assembles the ordered condition rows, icon plus text, shown on request confirmation screens,
 * from two amounts, the operation types and two flags. The push flag picks between a detailed v2
 * set and a short legacy set; isDefender and isAmountChange pick wording and rows within them.
 * AmountChangeConfirmMapper calls it in amount-change mode with the previous and new amounts.
 */
package app.operations2

import app.resources8.ViennaIconIds
import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel
import ru.telvoro.uiext.formatInt

class ConditionInfoMapper(
    private val descriptionProvider: OperationTypeDescriptionProvider,
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) {

    /**
     * moneyFrom and moneyTo are compared only for equality and only on the push path; moneyTo
     * alone supplies the printed amount.
     */
    fun buildConditions(
        moneyFrom: Money,
        moneyTo: Money,
        operationTypes: Set<OperationType>,
        isDefender: Boolean,
        isAmountChange: Boolean,
    ): List<ConditionInfoModel> {
        // The push and debug flags are read on every call, so the rows follow the configuration at
        // call time.
        return if (configActions.isPushEnabled()) {
            // The postscript is appended only for a defender outside of an amount change
            val postscript = resourceManager
                .getString(CyteLixResourceIds2.trust_hand_defender_request_from_chosen_account_postscript)
                .takeIf { configActions.isDebugModeEnabled() && !isAmountChange && isDefender }
            // The postscript also needs debug mode on; when present it is joined with a leading
            // space to both the operation-types row and the withdrawal row, otherwise the empty
            // suffix leaves them unchanged.
            val postscriptText = if (postscript != null) " $postscript" else ""
            // The amount row appears only when both amounts are equal; for 500 to 700 it is null
            // and listOfNotNull drops it, leaving the change to the caller's diff block.
            val amountCondition = if (moneyFrom == moneyTo) {
                // A defender gets defender wording; anyone else gets the agreement verification
                // wording also used by AgreementRequestVerificationMapper.
                val resourceId = if (isDefender) {
                    CyteLixResourceIds2.trust_hand_defender_request_confirm_amount_v2
                } else {
                    CyteLixResourceIds2.trust_hand_agreement_request_verification_amount_to_confirm_v2
                }
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_to_pay,
                    resourceManager.getFormattedString(
                        resourceId,
                        formatInt(moneyTo.intAmount()),
                        moneyTo.currency().symbol,
                    ),
                )
            } else null
            // Order is amount, operation types, withdrawal, then a closing row that is never null,
            // so a push list holds one to four rows.
            listOfNotNull(
                amountCondition,
                descriptionProvider.describe(operationTypes, true)?.let { operationTypesText ->
                    ConditionInfoModel(ViennaIconIds.vienna_icon_cash_transfer, operationTypesText + postscriptText)
                },
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_atm_cash_1,
                    resourceManager.getString(CyteLixResourceIds2.trust_hand_defender_request_withdraw) + postscriptText,
                ).takeIf { operationTypes.contains(OperationType.CASH_WITHDRAWAL_REQUEST) },
                if (isAmountChange) {
                    // In amount-change mode the closing row describes the old transfer, worded for
                    // the defender or the protected party.
                    val resourceId = if (isDefender) {
                        CyteLixResourceIds2.trust_hand_amount_change_confirm_old_transfer_description_defender_v2
                    } else {
                        CyteLixResourceIds2.trust_hand_amount_change_confirm_old_transfer_description_protected_v2
                    }
                    ConditionInfoModel(ViennaIconIds.vienna_icon_arrows_left_right, resourceManager.getString(resourceId))
                } else {
                    ConditionInfoModel(
                        ViennaIconIds.vienna_icon_info_ring,
                        resourceManager.getString(CyteLixResourceIds2.trust_hand_amount_to_confirm_change_verify_condition_v2),
                    )
                }
            )
        } else {
            // Legacy path: the verify row is dropped in amount-change mode, so the list has one
            // row there and two otherwise; amounts and operation types are unused.
            listOfNotNull(
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_info_ring,
                    resourceManager.getString(CyteLixResourceIds2.trust_hand_amount_to_confirm_change_verify_condition_1),
                ).takeIf { !isAmountChange },
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_arrows_left_right,
                    resourceManager.getString(CyteLixResourceIds2.trust_hand_amount_to_confirm_change_verify_condition_2),
                )
            )
        }
    }
}
