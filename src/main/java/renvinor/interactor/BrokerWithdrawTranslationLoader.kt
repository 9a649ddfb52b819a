package renvinor.interactor

import app.connection.StringUtils
import ru.telvoro.renvinor.MessagesActions
import ru.telvoro.renvinor.domain.entity.WithdrawTranslations
import ru.telvoro.renvinor.domain.interactor.BrokerWithdrawTranslationInteractor
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import renvinor.RenviNorIds

/**
 * Builds the withdraw screen texts from the messages of the Withdraw screen. Most keys are
 * mandatory; three descriptions fall back to local string resources.
 */
class BrokerWithdrawTranslationLoader(
    private val messagesActions: MessagesActions,
    private val resourceManager: ResourceManager
) : BrokerWithdrawTranslationInteractor {

    /**
     * Messages are loaded once per call. A single missing mandatory key throws
     * IllegalArgumentException, and then no translations are returned at all.
     */
    override suspend fun loadTranslations(): WithdrawTranslations {
        val messages = messagesActions.loadMessages(BrokerMessageScreen.Withdraw)
        // Only presence is checked here, so a message with an empty template passes unchanged.
        fun requireMessage(key: String): BrokerMessage {
            return messages[key] ?: throw IllegalArgumentException("missing required message $key")
        }
        // Falls back to the local string resource when the message is missing or its template is empty
        fun messageOrDefault(resId: Int, key: String): BrokerMessage {
            val message = messages[key]
            // Unlike requireMessage, this never throws. The replacement message carries an empty
            // list as its second argument.
            return (message?.takeIf { StringUtils.hasText(message.template) } ?: BrokerMessage(
                resourceManager.getString(resId),
                emptyList()
            ))
        }
        // The whole message map is passed on as well, so later mapping can read keys not named
        // here.
        return WithdrawTranslations(
            confirmationActionText = requireMessage("withdraw.confirmationtext"),
            residentConsentText = requireMessage("withdraw.residence.resident.checkbox"),
            residentDescriptionText = messageOrDefault(RenviNorIds.renvinor_not_resident_warning, "withdraw.residence.resident.message"),
            nonResidentConsentText = requireMessage("withdraw.residence.non_resident.checkbox"),
            nonResidentDescriptionText = messageOrDefault(
                RenviNorIds.renvinor_resident_warning,
                "withdraw.residence.non_resident.message"
            ),
            undefinedDescriptionText = messageOrDefault(RenviNorIds.renvinor_resident_warning, "withdraw.residence.undefined.message"),
            taxGrossTitle = requireMessage("withdraw.tax.sum.gross"),
            taxNetTitle = requireMessage("withdraw.tax.sum.net"),
            taxFeeRubFormat = requireMessage("withdraw.tax.fee.rub"),
            taxFeeForeignTemplate = requireMessage("withdraw.tax.fee.no_rub"),
            taxFeeExceededRubFormat = requireMessage("withdraw.tax.error.rub"),
            taxFeeExceededForeignTemplate = requireMessage("withdraw.tax.error.no_rub"),
            taxFeeTooltipTitle = requireMessage("withdraw.tax.tooltip.title"),
            taxFeeTooltipText = requireMessage("withdraw.tax.tooltip.description"),
            updateTransitAccountDialogTitle = requireMessage("withdraw.tips.openaccount.title"),
            updateTransitAccountDialogText = requireMessage("withdraw.tips.openaccount.body"),
            updateTransitAccountDialogButton = requireMessage("withdraw.tips.openaccount.button"),
            successTitle = requireMessage("withdraw.success.title"),
            successDestination = requireMessage("withdraw.success.destination.pattern"),
            availableAmountHint = requireMessage("withdraw.availableAmount.hint.pattern"),
            availableAmountTooltipTitle = requireMessage("withdraw.availableAmount.tooltip.title"),
            availableAmountTooltipText = requireMessage("withdraw.availableAmount.tooltip.description"),
            notWithheldTaxTooltipText = requireMessage("withdraw.tax.notWithheld"),
            innerTransferRulesTooltipText = requireMessage("withdraw.tips.innerTransfer.notAllowed"),
            optionsSourceHeader = requireMessage("withdraw.source.title"),
            optionsDestinationHeader = requireMessage("withdraw.destination.title"),
            messages = messages
        )
    }

}
