/*
 * Turns a loan application entity into the LoanRequestModel that is shown as a widget. Its UI
 * state type drives nearly every choice: which amount is exposed, which amount is formatted for
 * the description, the widget colour, and whether the card can be closed. StateBehaviorMapper
 * converts that same state into the model's behaviour. The ResourceManager held by
 * MiroVanResources resolves the localized widget strings.
 */
package app.compose.screens2

import loanrequest.LoanRequestStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity.*
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mirovan.presentation.model.LoanConditionsModel
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel
import ru.telvoro.mirovan.presentation.model.WidgetV2DataModel
import ru.telvoro.uiext.NumberFormats

class MiroVanV2Mapper(
	private val stateBehaviorModelMapper: StateBehaviorMapper,
	private val widgetV2DataModel: MiroVanResources
) : CoreMapper<MiroVanV2Entity, LoanRequestModel> {

	override fun map(from: MiroVanV2Entity): LoanRequestModel = with(from) {
		// States in which the requested amount is exposed as userAmount. For every other state
		// userAmount is null, even when the entity holds an amount.
		val amountList: List<MiroVanUiStateTypeEntity> = listOf(
			PROCESSING,
			SIGNING,
			NEED_CONFIRM_INCOME,
			REPEATED_NDFL_REQUEST,
			COOLING_PERIOD,
			ISSUING,
		)

		val amount: Double? = if (uiState.uiStateType in amountList) {
			details.userConditions.amount?.toDouble()
		} else {
			null
		}

		// Fixed to LOAN. The same value also fills loanType in the conditions model, in its string
		// form.
		val requestType: LoanRequestModel.RequestType = LoanRequestModel.RequestType.LOAN

		// Inside the personalLoanConditions run block, an unqualified amount would resolve to the
		// local amount declared above. That is why the conditions model reads this.amount.
		LoanRequestModel(
			id = loanApplicationId,
			type = requestType,
			availableIncomeConfirmations = availableIncomeConfirmation,
			productName = details.type,
			shortDescription = uiState.description,
			userAmount = amount,
			userTerm = details.userConditions.term,
			userRate = details.userConditions.rate?.toDouble(),
			userPayment = details.userConditions.monthlyPayment?.toDouble(),
			userInsurance = details.userConditions.insurance,
			stateBehavior = stateBehaviorModelMapper.map(uiState.uiStateType) as StateBehaviorModel,
			personalLoanConditionsModel = details.personalLoanConditions?.run {
				// This model exists only when personalLoanConditions is present. Otherwise
				// personalLoanConditionsModel, documents, upSaleConditionsEntity and signDate are all
				// null.
				LoanConditionsModel(
					amount = this.amount,
					loanType = requestType.toString(),
					monthlyPaymentDay = monthlyPaymentDay,
					effectiveRate = effectiveRate,
					expireTime = expireTime.toLocalDate(),
					firstPaymentDate = firstPaymentDate,
					insurance = insurance,
					lastPaymentDate = lastPaymentDate,
					monthlyPayment = monthlyPayment,
					rate = rate,
					term = term,
					conditionId = offerId,
					originalEntity = this,
				)
			},
			documents = details.personalLoanConditions?.documents,
			widgetV2DataModel = with(widgetV2DataModel.resourceManager) {
				// Offered amount for these states, requested amount for the rest
				val amountString = when (uiState.uiStateType) {
					PROCESSING,
					ISSUING,
					SIGNING -> details.personalLoanConditions?.amount
					else -> details.userConditions.amount
				}?.let { NumberFormats.getAmountStringRubleCurrency(details.currency.symbol, it, 2, false) }

				// The formatted amount uses the entity's own currency symbol and may be null.
				// closable is true only for the six cancelled, expired, error or declined states,
				// and every card is clickable.
				WidgetV2DataModel(
					icon = ViennaIconIds.vienna_icon_credit_cash,
					nameRu = uiState.title,
					nameEn = uiState.title,
					style = when (uiState.uiStateType) {
						// The active states PROCESSING, ISSUING and SIGNING are GREEN. These are
						// the same three that take the offered amount for the description.
						PROCESSING,
						ISSUING,
						SIGNING -> WidgetV2DataModel.Style.GREEN
						// States waiting on the user are BLUE. For example, NEED_CONFIRM_INCOME is
						// BLUE, while COOLING_PERIOD falls through to GRAY.
						NEED_CHOOSE_REFINANCE_LOANS,
						DECLINE_PARTNERS,
						NEED_CONFIRM_INCOME,
						REPEATED_NDFL_REQUEST -> WidgetV2DataModel.Style.BLUE
						else -> WidgetV2DataModel.Style.GRAY
					},
					description = when (uiState.uiStateType) {
						// Unlike the else branch, SIGNING has no fallback text, so a missing
						// offered amount leaves description null.
						SIGNING -> amountString
							?.let { getFormattedString(LoanRequestStringIds.lrw_compose_widget_description_loan_application_approved, it) }
						// The refinance and partner-decline texts ignore the amount entirely.
						NEED_CHOOSE_REFINANCE_LOANS -> getString(LoanRequestStringIds.lrw_compose_widget_description_refinance)
						DECLINE_PARTNERS -> getString(LoanRequestStringIds.lrw_compose_widget_description_decline_partners)
						else -> amountString
							?.let { getFormattedString(LoanRequestStringIds.lrw_compose_widget_description_loan, it) }
							?: run { getString(LoanRequestStringIds.lrw_compose_widget_description_loan_no_amount) }
					},
					closable = uiState.uiStateType in listOf(
						CANCELLED,
						EXPIRED,
						ERROR,
						DECLINED,
						DECLINE_FOR_RESTRICTIONS,
						DECLINE_BY_SELF_RESTRICTION_BKI
					),
					clickable = true,
				)
			},
			upSaleConditionsEntity = details.personalLoanConditions?.upSaleConditions,
			coolingPeriod = coolingPeriod,
			signDate = details.personalLoanConditions?.signDate
		)
	}

}
