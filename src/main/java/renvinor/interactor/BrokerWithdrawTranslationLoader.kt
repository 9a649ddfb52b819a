/*
 * Builds the withdrawal screen's text bundle from broker messages loaded for the Withdraw screen.
 * loadTranslations fetches the message map once, then looks up each fixed key. Most keys must be
 * present, or loading fails with IllegalArgumentException. The three residence messages instead
 * fall back to a local string resource. The full map is also passed through as `messages`, so
 * later mapping can resolve keys that are not listed here.
 */
package renvinor.interactor

import app.connection.StringUtils
import ru.telvoro.renvinor.MessagesActions
import ru.telvoro.renvinor.domain.entity.WithdrawTranslations
import ru.telvoro.renvinor.domain.interactor.BrokerWithdrawTranslationInteractor
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import renvinor.RenviNorIds

class BrokerWithdrawTranslationLoader(
    private val messagesActions: MessagesActions,
    private val resourceManager: ResourceManager
) : BrokerWithdrawTranslationInteractor {

    override suspend fun loadTranslations(): WithdrawTranslations {
        // This is a single suspend load; both helpers below read this same map, so no further
        // requests are made per key.
        val messages = messagesActions.loadMessages(BrokerMessageScreen.Withdraw)
        fun requireMessage(key: String): BrokerMessage {
            // One absent key aborts the whole load and no partial result is built; for example, a
            // missing "withdraw.tax.fee.rub" throws "missing required message
            // withdraw.tax.fee.rub".
            return messages[key] ?: throw IllegalArgumentException("missing required message $key")
        }
        // Falls back to the local string resource when the message is missing or its template is empty
        fun messageOrDefault(resId: Int, key: String): BrokerMessage {
            val message = messages[key]
            // takeIf keeps the loaded message only when StringUtils.hasText accepts its template,
            // so a present message with a blank template also falls back; the fallback uses the
            // resource text as its template and an empty list as its second argument.
            return (message?.takeIf { StringUtils.hasText(message.template) } ?: BrokerMessage(
                resourceManager.getString(resId),
                emptyList()
            ))
        }
        // Arguments are evaluated top to bottom, so when several required keys are missing, the
        // first one in this list is the one reported.
        return WithdrawTranslations(
            confirmation = requireMessage("withdraw.confirmationtext"),
            residentCheckbox = requireMessage("withdraw.residence.resident.checkbox"),
            residentMessage = messageOrDefault(RenviNorIds.renvinor_not_resident_warning, "withdraw.residence.resident.message"),
            nonResidentCheckbox = requireMessage("withdraw.residence.non_resident.checkbox"),
            nonResidentMessage = messageOrDefault(
                RenviNorIds.renvinor_resident_warning,
                "withdraw.residence.non_resident.message"
            ),
            undefinedResidentMessage = messageOrDefault(RenviNorIds.renvinor_resident_warning, "withdraw.residence.undefined.message"),
            taxSumGross = requireMessage("withdraw.tax.sum.gross"),
            taxSumNet = requireMessage("withdraw.tax.sum.net"),
            taxFeeRub = requireMessage("withdraw.tax.fee.rub"),
            taxFeeNoRub = requireMessage("withdraw.tax.fee.no_rub"),
            taxErrorRub = requireMessage("withdraw.tax.error.rub"),
            taxErrorNoRub = requireMessage("withdraw.tax.error.no_rub"),
            taxTooltipTitle = requireMessage("withdraw.tax.tooltip.title"),
            taxTooltipDescription = requireMessage("withdraw.tax.tooltip.description"),
            openAccountTipsTitle = requireMessage("withdraw.tips.openaccount.title"),
            openAccountTipsBody = requireMessage("withdraw.tips.openaccount.body"),
            openAccountTipsButton = requireMessage("withdraw.tips.openaccount.button"),
            successScreenTitle = requireMessage("withdraw.success.title"),
            successScreenDestinationPattern = requireMessage("withdraw.success.destination.pattern"),
            availableAmountPattern = requireMessage("withdraw.availableAmount.hint.pattern"),
            availableAmountTooltipTitle = requireMessage("withdraw.availableAmount.tooltip.title"),
            availableAmountTooltipDescription = requireMessage("withdraw.availableAmount.tooltip.description"),
            noTaxForBrokerTransfers = requireMessage("withdraw.tax.notWithheld"),
            transferNotAllowed = requireMessage("withdraw.tips.innerTransfer.notAllowed"),
            fromAccountTitle = requireMessage("withdraw.source.title"),
            toAccountTitle = requireMessage("withdraw.destination.title"),
            messages = messages
        )
    }

}
