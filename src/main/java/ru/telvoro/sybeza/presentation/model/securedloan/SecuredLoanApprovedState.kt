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
		 * Placeholder until data arrives: loading, with an empty pledge type and requirements and
		 * revision disallowed; the full-program flag starts true.
		 */
		val initial = SecuredLoanApprovedState(
			isLoading = true,
			approvedTermModel = ApprovedTermModel(
				pledgeType = "",
				approvedRequirements = listOf()
			),
			pledgeLocation = "",
			isCreditProgramFull = true,
			ableToRevise = false,
			isPledgeSelected = false,
		)
	}
}
