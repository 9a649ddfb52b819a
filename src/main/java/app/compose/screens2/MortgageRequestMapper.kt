/*
 * Maps a mortgage or home-equity request entity onto the same LoanRequestModel used for loan
 * widgets, filling only what the entity can supply. The status code decides the widget colour,
 * whether the card is closable and which description text is shown. isHomeEquityFlow switches the
 * product name, icon and description wording between the loan and mortgage variants. Every amount
 * is formatted with the RUB symbol, whatever currency the request is in, and strings come from the
 * injected ResourceManager.
 */
package app.compose.screens2

import loanrequest.LoanRequestStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity.Code
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity.Code.*
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel
import ru.telvoro.mirovan.presentation.model.WidgetV2DataModel
import ru.telvoro.uiext.NumberFormats

class MortgageRequestMapper(
	private val resourceManager: ResourceManager
) : CoreMapper<MortgageRequestEntity, LoanRequestModel> {

    override fun map(from: MortgageRequestEntity): LoanRequestModel = with(from) {

        // The entity amount becomes userAmount with no status filter. MiroVanV2Mapper, by
        // contrast, exposes it only for some states.
        val uiStateTypeAmount: Double? = amount?.toDouble()

		// The result feeds closable. It is true for ApplicationApproved, PledgeSelection and
		// ApplicationInProcess, and false for every other code.
		val uiStatus = when (status.code) {
			Code.ApplicationApproved, Code.PledgeSelection, Code.ApplicationInProcess -> true
			else -> false
		}

        // The entity has no source for the loan-only fields, so they stay null. stateBehavior is
        // NONE, so StateBehaviorMapper is not involved.
        val result = LoanRequestModel(
            id = appNumber,
            type = LoanRequestModel.RequestType.MORTGAGE,
            availableIncomeConfirmations = null,
            productName = resourceManager.getString(if (isHomeEquityFlow){
                // Home-equity requests take the under-bail name and plain ones the mortgage loan
                // name. The same flag also picks the icon and the description wording below.
                LoanRequestStringIds.lrw_mortgage_loan_under_bail
            }else{
                LoanRequestStringIds.lrw_mortgage_loan
            }),
            shortDescription = null,
            userAmount = uiStateTypeAmount,
            userTerm = null,
            userRate = null,
            userPayment = null,
            userInsurance = null,
            stateBehavior = StateBehaviorModel.NONE,
            personalLoanConditionsModel = null,
            statusCode = status.code,
            widgetV2DataModel = with(resourceManager){
                WidgetV2DataModel(
                    icon = if (isHomeEquityFlow){
                        ViennaIconIds.vienna_icon_credit_cash
                    }else{
                        ViennaIconIds.vienna_icon_mortgage
                    },
                    nameRu = status.nameRu,
                    nameEn = status.nameEn,
                    style = when (status.code) {
                        // Only ApplicationInProcess is BLUE. ApplicationApproved and
                        // PledgeSelection are closable but still fall through to GRAY.
                        ApplicationInProcess -> WidgetV2DataModel.Style.BLUE
                        // These codes share GREEN, including the canceled, expired and write-off
                        // ones.
                        AgreementIssued,
                        ApplicationCanceled,
                        DebtClosed,
                        DelayedWriteOffReceivables,
                        DelayedWriteOffReceivablesInProgress,
                        ExpiredApplication,
                        LoanCanceled,
                        WriteOffReceivablesByClosings,
                        WriteOffReceivablesByContract
                            -> WidgetV2DataModel.Style.GREEN
                        else -> WidgetV2DataModel.Style.GRAY
                    },
                    description = when {
                        // This branch is checked first, so an approved request with no amount
                        // still gets the no-amount text. In the later branches amount is known to
                        // be non-null and can be formatted directly.
                        amount == null -> {
                            if (isHomeEquityFlow){
                                getString(LoanRequestStringIds.lrw_compose_widget_description_loan_no_amount)
                            }else{
                                getString(LoanRequestStringIds.lrw_compose_widget_description_mortgage_no_amount)
                            }
                        }
                        // Approved and pledge-selection statuses use the approved wording in both
                        // flows, with the RUB-formatted amount as its single argument.
                        status.code == Code.ApplicationApproved || status.code == Code.PledgeSelection -> {
                                getFormattedString(
                                    LoanRequestStringIds.lrw_compose_widget_description_application_approved,
                                    NumberFormats.getAmountStringRubleCurrency(Currency.Name.RUB.symbol, amount, 2, false)
                                )
                        }
                        else -> {
                            // Remaining statuses that have an amount use loan wording for
                            // home-equity requests and mortgage wording otherwise.
                            if (isHomeEquityFlow){
                                getFormattedString(
                                    LoanRequestStringIds.lrw_compose_widget_description_loan,
                                    NumberFormats.getAmountStringRubleCurrency(Currency.Name.RUB.symbol, amount, 2, false)
                                )
                            }else{
                                getFormattedString(
                                    LoanRequestStringIds.lrw_compose_widget_description_mortgage,
                                    NumberFormats.getAmountStringRubleCurrency(Currency.Name.RUB.symbol, amount, 2, false)
                                )
                            }
                        }
                    },
                    closable = uiStatus,
                    clickable = true,
                )
            },
        )
        // The model is returned as the value of the with block.
        result
    }
}
