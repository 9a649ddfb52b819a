package ru.telvoro.sybeza.presentation.model.securedloan

import ru.telvoro.core.mvvm.CoreViewState

data class SecuredLoanApprovedState(
	val isLoading: Boolean = false,
	val approvedTermModel: ApprovedTermModel,
	val isPledgeSelected: Boolean,
	val pledgeLocation: String,
	val isCreditProgramFull: Boolean,
	val ableToRevise: Boolean,
) : CoreViewState {

	companion object {
		/**
		 * Placeholder until data arrives: loading, with an empty term date and conditions and
		 * revision disallowed; the full-program flag starts true.
		 */
		val initial = SecuredLoanApprovedState(
			isLoading = true,
			approvedTermModel = ApprovedTermModel(
				toDate = "",
				conditions = listOf()
			),
			pledgeLocation = "",
			isCreditProgramFull = true,
			ableToRevise = false,
			isPledgeSelected = false,
		)
	}
}
