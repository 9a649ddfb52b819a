/*
 * Translates each loan application UI state into the matching StateBehaviorModel one to one,
 * except that UNKNOWN is folded into ERROR. The when has no else branch, so adding a constant to
 * MiroVanUiStateTypeEntity breaks compilation until it is mapped here.
 */
package app.compose.screens2

import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity.*
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel

class StateBehaviorMapper : CoreMapper<MiroVanUiStateTypeEntity, StateBehaviorModel> {

	override fun map(from: MiroVanUiStateTypeEntity): StateBehaviorModel {
		return when(from) {
			PROCESSING -> StateBehaviorModel.PROCESSING
			SIGNING -> StateBehaviorModel.SIGNING
			CANCELLED -> StateBehaviorModel.CANCELLED
			EXPIRED -> StateBehaviorModel.EXPIRED
			ERROR -> StateBehaviorModel.ERROR
			// UNKNOWN has no behaviour of its own and is treated as an error.
			UNKNOWN -> StateBehaviorModel.ERROR
			NEED_CONFIRM_INCOME -> StateBehaviorModel.NEED_CONFIRM_INCOME
			REPEATED_NDFL_REQUEST -> StateBehaviorModel.REPEATED_NDFL_REQUEST
			DECLINED -> StateBehaviorModel.DECLINED
			DECLINE_FOR_RESTRICTIONS -> StateBehaviorModel.DECLINE_FOR_RESTRICTIONS
			NEED_CHOOSE_REFINANCE_LOANS -> StateBehaviorModel.NEED_CHOOSE_REFINANCE_LOANS
			DECLINE_PARTNERS -> StateBehaviorModel.DECLINE_PARTNERS
			DECLINE_BY_SELF_RESTRICTION_BKI -> StateBehaviorModel.DECLINE_BY_SELF_RESTRICTION_BKI
			COOLING_PERIOD -> StateBehaviorModel.COOLING_PERIOD
			ISSUING -> StateBehaviorModel.ISSUING
		}
	}

}
