/*
 * Turns the loan application held in the host's params into the confirmation screen state and
 * hands it to host.updateState. It formats the expiry date, the application's documents and six
 * condition rows using the host mapper's resource manager, term handler and config actions, then
 * publishes one Content state. Nothing is kept between calls, so calling build again simply
 * rebuilds and replaces the state from the current entity.
 */
package app.signing.loan

import app.capture.dayMonthFormatter
import app.common5.FeatureHelpers
import app.resources8.ViennaIconIds
import java.text.DecimalFormat
import ru.telvoro.syridor.presentation.model.Condition
import ru.telvoro.syridor.presentation.model.DocumentModel
import ru.telvoro.syridor.presentation.model.DocumentType
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState
import ru.telvoro.syridor.presentation.model.createGeneralTermsDocumentModel
import ru.telvoro.uiext.NumberFormats
import signing.SyriDorStringIds

/**
 * Builds the confirmation screen content from the loan application and shows it.
 */
class ConfirmationContentBuilder(val host: SigningLoanApplicationViewModel) {

    /**
     * Suspends only because it may be called from a coroutine; it does all its work in one pass
     * and ends with a single state update.
     */
    suspend fun build() {
        val e = host.params.entity

        // The expiry is formatted as day and month only and placed into the localized "valid
        // until" text.
        val validDateText = host.mapper.resourceManager.getFormattedString(
            SyriDorStringIds.syridor_loan_ao_confirmation_valid_date,
            dayMonthFormatter().format(e.expire),
        )

        val loanRequestId = e.id

        // A null document list counts as empty, and the general terms document is always added
        // last, so the list has at least one entry. Each document is marked as PDF and tied to
        // this application's id so it can be opened later.
        val documents = e.documents?.map { doc ->
            DocumentModel(
                id = doc.id,
                name = doc.name,
                type = DocumentType.PDF,
                loanApplicationId = loanRequestId,
            )
        }.orEmpty() + createGeneralTermsDocumentModel()

        // The option pack name, if any, is appended to the formatted amount.
        val amountText = NumberFormats.formatAmountDefault(null, e.initialAmount, 3, false)
        // With an option pack the row reads as the amount combined with the pack name through a
        // format string; without one it is just the formatted amount.
        val amountWithName = e.personalLoanConditionsEntity?.optionPack?.let { optionPack ->
            host.mapper.resourceManager.getFormattedString(
                SyriDorStringIds.syridor_loan_ao_confirmation_with_options,
                amountText,
                optionPack.name,
            )
        } ?: amountText

        // The rows are shown in this order: amount, term, monthly payment, rate, effective rate,
        // documents. Only the last two have a divider. The rate uses two fixed decimals, so 12.5
        // becomes "12.50%", with the separator taken from the default locale.
        val conditions = listOf(
            Condition(
                iconId = ViennaIconIds.vienna_icon_rouble_currency,
                title = host.mapper.resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_sum),
                description = amountWithName,
                showDivider = false,
                itemType = Condition.ItemType.AMOUNT,
            ),
            Condition(
                iconId = ViennaIconIds.vienna_icon_calendar,
                title = host.mapper.resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_term),
                description = host.mapper.loanTermHandler.formatTerm(e.term),
                showDivider = false,
                itemType = Condition.ItemType.TERM,
            ),
            Condition(
                iconId = ViennaIconIds.vienna_icon_payment_auto,
                title = host.mapper.resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_payment),
                description = host.mapper.resourceManager.getFormattedString(
                    SyriDorStringIds.syridor_loan_ao_confirmation_monthly_payment,
                    NumberFormats.formatAmountDefault(null, e.monthlyPayment, 3, false),
                ),
                showDivider = false,
                itemType = Condition.ItemType.PAYMENT,
            ),
            Condition(
                iconId = ViennaIconIds.vienna_icon_percent,
                title = host.mapper.resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_rate),
                description = DecimalFormat("0.00").format(e.rate) + "%",
                showDivider = false,
                itemType = Condition.ItemType.RATE,
            ),
            Condition(
                iconId = ViennaIconIds.vienna_icon_credit_cash,
                title = host.mapper.resourceManager.getString(SyriDorStringIds.syridor_loan_ao_confirmation_effective_rate),
                description = FeatureHelpers.formatThreeDecimals(e.effectiveRate) + "%",
                showDivider = true,
                itemType = Condition.ItemType.EFFECTIVE_RATE,
            ),
            Condition(
                iconId = ViennaIconIds.vienna_icon_docs,
                title = null,
                description = host.mapper.resourceManager.getString(SyriDorStringIds.syridor_documents_title),
                showDivider = true,
                itemType = Condition.ItemType.DOCUMENTS,
            ),
        )
        // Read from config on every build, so a change in config is picked up the next time the
        // screen is built.
        val isCoolingPeriodAllowed = host.mapper.configActions.isEnabled()
        // The cancel button is always shown here, and the cooling period is passed on from the
        // entity as it stands.
        host.updateState(
            SigningLoanApplicationState.Content(
                validDate = validDateText,
                conditions = conditions,
                documents = documents,
                isCancelButtonHidden = false,
                null,
                false,
                isCoolingPeriodAllowed = isCoolingPeriodAllowed,
                coolingPeriod = e.coolingPeriod,
            ),
        )
    }
}
