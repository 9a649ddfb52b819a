/*
 * Builds the confirmation screen for closing a single BribeTor, taking every text from resources.
 * Two ConfigActions flags choose the variants: availability-check-enabled and debug mode. Amounts
 * are formatted by formatAmountDefault, and the month word is pluralised from the period.
 */
package presentation.mapping

import brarera.integration.BrareRaPlurals
import brarera.integration.BrareRaStrings
import ru.telvoro.brarera.ConfigActions
import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.brarera.presentation.mapper.ClosingTermScreenModelMapper
import ru.telvoro.brarera.presentation.model.close.ClosingTermScreenModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatAmountDefault

internal class ClosingTermScreenModelMapperImpl(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) : ClosingTermScreenModelMapper {
    /**
     * The value is passed through unchanged as progress, and a null stays null. The period is
     * used twice: as the format argument and as the plural quantity for the month word.
     */
    override fun mapToClosingTermScreenModel(
        from: BribeTor,
        value: Float?,
    ): ClosingTermScreenModel =
        ClosingTermScreenModel(
            title =
                when {
                    // The availability check is tested first, and debug mode only picks between
                    // the two texts under it. With both flags on the result is the cash closing
                    // title, with only the check on the confirm closing title, with only debug on
                    // the return-in-chat title, and with neither the close-in-chat title.
                    configActions.isAvailabilityCheckEnabled() ->
                        if (configActions.isDebugMode()) {
                            resourceManager.getString(BrareRaStrings.ccactive_installments_confirm_cash_closing_title)
                        } else {
                            resourceManager.getString(BrareRaStrings.ccactive_installments_confirm_closing_title)
                        }
                    // This branch is reached only when the availability check is off.
                    configActions.isDebugMode() -> resourceManager.getString(BrareRaStrings.ccactive_installments_return_in_chat_title)
                    else -> resourceManager.getString(BrareRaStrings.ccactive_installments_close_in_chat_title)
                },
            term =
                resourceManager.getFormattedString(
                    BrareRaStrings.ccactive_installments_inst_term,
                    formatAmountDefault(null, amount = from.totalAmount, 1, hideZeroPenny = true),
                    resourceManager.formatStringRange(
                        arrayOf<Any?>(from.period),
                        BrareRaPlurals.ccactive_installments_plurals_month,
                        from.period,
                    ),
                ),
            debt = formatAmountDefault(null, amount = from.debtAmount, 1, hideZeroPenny = true),
            buttonText =
                when {
                    // The button follows the same precedence as the title. With the availability
                    // check on, the button is the confirm text whatever the debug flag says, so
                    // debug mode only changes the button when the check is off.
                    configActions.isAvailabilityCheckEnabled() -> resourceManager.getString(BrareRaStrings.ccactive_installments_next_confirm)
                    configActions.isDebugMode() -> resourceManager.getString(BrareRaStrings.ccactive_installments_return_next_chat)
                    else -> resourceManager.getString(BrareRaStrings.ccactive_installments_next_chat)
                },
            debtDescriptionText =
                if (configActions.isDebugMode()) {
                    // The debt and closing description texts depend on debug mode alone and ignore
                    // the availability check.
                    resourceManager.getString(BrareRaStrings.ccactive_installments_debt_cash_for_today)
                } else {
                    resourceManager.getString(BrareRaStrings.ccactive_installments_debt_for_today)
                },
            closingDescriptionText =
                if (configActions.isDebugMode()) {
                    resourceManager.getString(BrareRaStrings.ccactive_installments_resturning_description_tip_text)
                } else {
                    resourceManager.getString(BrareRaStrings.ccactive_installments_closing_description_tip_text)
                },
            progress = value,
        )
}
