/*
 * Builds the default transaction details screen. It uses the same header sequence as the other
 * screen mappers. The actions block is then assembled here from the entity's action set and a
 * feature flag, not taken from createSpecificationInfo. The list ends with cells that include the
 * debit and credit account descriptions, and is wrapped in DefaultScreen.
 */
package app.ixnoren

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.entity.TransactionAction
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import app.producthistory.StringIds

class DefaultScreenMapper(
    private val mapCommon: TransactionDetailsMapCommon,
    private val configsActions: ConfigsActions
) : CoreMapper<Any?, Any> {

    override fun map(from: Any?): Any {
        // Any input that is not a TransactionEntity, null included, fails this cast with an
        // exception.
        from as TransactionEntity
        val models = mutableListOf<TransactionDetailsModel>()
        models.add(mapCommon.createDateModel(from.date))
        models.add(mapCommon.createLogoModel(from))
        models.add(
            mapCommon.createTextModel(
                amount = from.title,
                isOffsetVisible = false,
                status = from.status
            )
        )
        mapCommon.mapDetails(from)?.let(models::add)
        models.add(mapCommon.createAmountModel(from, includeCurrency = true))
        mapCommon.createCashbackModel(from)?.let(models::add)

        // The PellaZa action needs both the config flag and a CHAT_RECEIPT action on the entity;
        // CHAT_RECEIPT alone, with the flag off, keeps it hidden.
        val hasPellaZa = configsActions.isPellaZaEnabled() &&
                from.actions.contains(TransactionAction.CHAT_RECEIPT)
        val hasHelp = from.actions.contains(TransactionAction.HELP)
        val hasSubscription = from.actions.contains(TransactionAction.RAIF_SUBSCRIPTION_DETAILS)
        val hasDispute = from.actions.contains(TransactionAction.DISPUTE)
        // The actions block is added only when at least one of these four actions applies. Every
        // other view flag is fixed at false, and the operation id is 0 with an empty uuid. For
        // example, an entity whose only action is HELP gets a config in which only isHelpView is
        // true.
        if (hasPellaZa || hasHelp || hasDispute || hasSubscription) {
            models.add(
                mapCommon.createActionsModel(
                    operationId = 0L,
                    operationUuid = "",
                    actionsConfig = ActionsConfig(
                        isDetailsView = false,
                        isReactionView = false,
                        isCalendarView = false,
                        isMailView = false,
                        isDisputeView = hasDispute,
                        isSpamView = false,
                        isHelpView = hasHelp,
                        isSubscriptionView = hasSubscription,
                        isOfdView = false,
                        isPellaZaView = hasPellaZa,
                        isFnsReceiptView = false,
                        isShowCashbackView = false,
                        isShowReceiptView = false
                    )
                )
            )
        }

        // Each account cell exists only when the account and its descriptionInHistory are both
        // non-null. listOfNotNull below drops the missing ones and keeps the debit cell before the
        // credit cell.
        val accountDebitCell = from.accountDebit?.descriptionInHistory?.let { account ->
            mapCommon.createTextCell(
                title = StringIds.transactiondetails_v3_cell_from_account,
                text = account,
                isCopy = false
            )
        }
        val accountCreditCell = from.accountCredit?.descriptionInHistory?.let { account ->
            mapCommon.createTextCell(
                title = StringIds.transactiondetails_v3_cell_to_account,
                text = account,
                isCopy = false
            )
        }

        models.addAll(
            mapCommon.mapCells(
                entity = from,
                additionalCells = listOfNotNull(accountDebitCell, accountCreditCell)
            )
        )

        return TransactionDetailsScreenModel.DefaultScreen(models)
    }
}
