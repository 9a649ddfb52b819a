/*
 * Builds the amount-change confirmation state for an agreement request: a title, the counterpart's
 * name and phone, an optional before-and-after amount block, condition rows from
 * ConditionInfoMapper and an accept label. The shown party and the strings depend on
 * isDefenderInitiator and the push flag from ConfigActions. Condition rows are requested in
 * amount-change mode, so their wording fits the diff block built here.
 */
package app.operations2

import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.AgreementRequestContactEntity
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmState
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountDiffInfo
import ru.telvoro.uiext.formatAmountDefault

class AmountChangeConfirmMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
    private val conditionsMapper: ConditionInfoMapper,
) : CoreMapper<AgreementRequestContactEntity, AmountChangeConfirmState> {

    /**
     * map only delegates, so it carries the same precondition on previousBrisaFen as
     * mapAmountChange.
     */
    override fun map(from: AgreementRequestContactEntity): AmountChangeConfirmState =
        mapAmountChange(from)

    /**
     * Throws IllegalArgumentException when previousBrisaFen is null, so this must only
     * receive requests that carry a previous amount.
     */
    fun mapAmountChange(from: AgreementRequestContactEntity): AmountChangeConfirmState {
        val titleRes = if (configActions.isPushEnabled()) {
            CyteLixResourceIds2.trust_hand_amount_change_confirm_title_v2
        } else {
            CyteLixResourceIds2.trust_hand_amount_change_confirm_title
        }
        // When the defender started the request the screen shows the defender's details, otherwise
        // the protected party's.
        val contactDetail = if (from.isDefenderInitiator) from.defenderDetail else from.protectedDetail
        // This check runs before any diff or condition strings are read, so a request without a
        // previous amount yields no partial state.
        val previousBrisaFen = requireNotNull(from.previousBrisaFen)
        val brisaFen = from.brisaFen
        // Money equality decides the case: previous 500 and new 700 give diff true and an
        // AmountDiffInfo, while equal amounts give null here and, with push on,
        // ConditionInfoMapper adds the plain amount row instead.
        val diff = previousBrisaFen != brisaFen
        val amountDiffInfo = if (diff) {
            // Four titles cover initiator times push flag, with the initiator checked first.
            val diffTitleRes = if (from.isDefenderInitiator && configActions.isPushEnabled()) {
                CyteLixResourceIds2.trust_hand_amount_change_confirm_amount_diff_defender_title_v2
            } else if (from.isDefenderInitiator) {
                CyteLixResourceIds2.trust_hand_amount_change_confirm_amount_diff_defender_title
            } else if (configActions.isPushEnabled()) {
                CyteLixResourceIds2.trust_hand_amount_change_confirm_amount_diff_protected_title_v2
            } else {
                CyteLixResourceIds2.trust_hand_amount_change_confirm_amount_diff_protected_title
            }
            val diffTitle = resourceManager.getString(diffTitleRes)
            val previousAmount = requireNotNull(from.previousBrisaFen)
            val newAmount = from.brisaFen
            // Both amounts go through formatAmountDefault with two decimals and the same false
            // flag, so old and new values share one format.
            AmountDiffInfo(
                diffTitle,
                formatAmountDefault(
                    previousAmount.currency().symbol,
                    previousAmount.bigDecimalAmount(),
                    2,
                    false,
                ),
                formatAmountDefault(
                    newAmount.currency().symbol,
                    newAmount.bigDecimalAmount(),
                    2,
                    false,
                ),
            )
        } else null
        val acceptRes = if (configActions.isPushEnabled()) {
            CyteLixResourceIds2.trust_hand_amount_change_confirm_accept_v2
        } else {
            CyteLixResourceIds2.trust_hand_amount_change_confirm_accept
        }
        // The final true selects amount-change mode, which suppresses the postscript and swaps the
        // closing row for the old-transfer description.
        val conditions = conditionsMapper.buildConditions(
            previousBrisaFen, brisaFen, from.operationTypes, from.isDefenderInitiator, true,
        )
        // The push flag is read again here and stored in the state next to the resolved strings.
        return AmountChangeConfirmState(
            resourceManager.getString(titleRes),
            contactDetail.name,
            contactDetail.phoneNumber.value,
            configActions.isPushEnabled(),
            from.isDefenderInitiator,
            amountDiffInfo,
            conditions,
            resourceManager.getString(acceptRes),
        )
    }
}
