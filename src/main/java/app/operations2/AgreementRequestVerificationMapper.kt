/*
 * Turns an agreement request contact into the verification screen model: the protected party's
 * name and phone number plus a list of condition rows, each pairing an icon with text. The row set
 * depends on ConfigActions.isPushEnabled, with v2 strings when it is on, and the list is wrapped
 * in StableList before it leaves the mapper.
 */
package app.operations2

import app.resources8.ViennaIconIds
import collections.StableList
import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.AgreementRequestContactEntity
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationModel
import ru.telvoro.uiext.formatInt

class AgreementRequestVerificationMapper(
    private val transferTypesDescriptionProvider: OperationTypeDescriptionProvider,
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) : CoreMapper<AgreementRequestContactEntity, AgreementRequestVerificationModel> {

    /**
     * Each call reads the push flag anew, so the result follows the configuration at call time.
     */
    override fun map(from: AgreementRequestContactEntity): AgreementRequestVerificationModel {
        val peerDetail = from.protectedDetail
        val operationTypes = from.operationTypes
        // Both branches print this amount through formatInt of intAmount together with the
        // currency symbol.
        val brisaFen: Money = from.brisaFen

        // With push on, listOfNotNull keeps the order amount, operation types, withdrawal, alert
        // and drops absent rows, so the list has two to four entries; a request whose types get no
        // description and lack CASH_WITHDRAWAL_REQUEST yields just amount and alert.
        val conditions = if (configActions.isPushEnabled()){
            listOfNotNull(
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_to_pay,
                    resourceManager.getFormattedString(
                        CyteLixResourceIds2.trust_hand_agreement_request_verification_amount_to_confirm_v2,
                        formatInt(brisaFen.intAmount()),
                        brisaFen.currency().symbol,
                    ),
                ),
                transferTypesDescriptionProvider.describe(operationTypes, true)?.let { operationTypesText ->
                    ConditionInfoModel(ViennaIconIds.vienna_icon_cash_transfer, operationTypesText)
                },
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_atm_cash_1,
                    resourceManager.getString(CyteLixResourceIds2.trust_hand_agreement_request_verification_withdrawal),
                ).takeIf { operationTypes.contains(OperationType.CASH_WITHDRAWAL_REQUEST) },
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_history_partial,
                    resourceManager.getString(CyteLixResourceIds2.trust_hand_agreement_request_verification_alert_v2),
                )
            )
        } else {
            // Without push the list is always exactly two rows, amount then alert, and operation
            // types play no part.
            listOf(
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_to_pay,
                    resourceManager.getFormattedString(
                        CyteLixResourceIds2.trust_hand_agreement_request_verification_amount_to_confirm,
                        formatInt(brisaFen.intAmount()),
                        brisaFen.currency().symbol,
                    ),
                ),
                ConditionInfoModel(
                    ViennaIconIds.vienna_icon_history_partial,
                    resourceManager.getString(CyteLixResourceIds2.trust_hand_agreement_request_verification_alert),
                )
            )
        }

        // Contact fields come from protectedDetail whoever initiated the request.
        return AgreementRequestVerificationModel(
            peerDetail.name,
            peerDetail.phoneNumber.value,
            StableList(conditions),
        )
    }
}
