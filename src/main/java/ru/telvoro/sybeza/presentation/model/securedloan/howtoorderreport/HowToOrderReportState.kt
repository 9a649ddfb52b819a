/*
 * View state pairing a loading flag with nullable pledge info that carries Russian and English
 * step lists.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.SecuredLoanInfoEntity

data class HowToOrderReportState(
	val isLoading: Boolean = false,
	val securedLoanPledgeInfo: SecuredLoanInfoEntity.PledgeEntity?,
) : CoreViewState {
	companion object {
		/**
		 * Starts in loading with empty step lists rather than null pledge info.
		 */
		val initial = HowToOrderReportState(
			isLoading = true,
			securedLoanPledgeInfo = SecuredLoanInfoEntity.PledgeEntity(
				stepsRu = listOf(),
				stepsEn = listOf(),
			),
		)
	}
}
