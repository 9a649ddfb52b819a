/*
 * Holds the immutable screen state for the final onboarding step: email and codeword fields, a
 * tax-residency flag, disclaimer checkboxes, documents, accounts and flags for availability, error
 * display and button loading. A shared starting value begins with blank fields, tax residency
 * checked and every disclaimer unchecked.
 */
package ru.telvoro.dalberel.presentation.model.finalstep

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import dalberel.res.DalbeRelStrings
import ru.telvoro.dalberel.domain.entity.DocumentEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class OnboardingFinalStepState(
	val email: Field,
	val codeword: Field,
	val taxResidentChecked: Boolean,
	val selectorStates: List<SelectorState>,
	val documents: List<DocumentEntity>,
	val birthdayCountryCode: String?,
	val accounts: List<Account>,
	val isAccountOpeningAvailable: Boolean,
	val shouldShowError: Boolean,
	val isPrimaryButtonLoading: Boolean,
) : CoreViewState {

	companion object {
		/**
		 * Lists four disclaimers in a fixed order, each unchecked and labelled by a string
		 * resource id.
		 */
		val initialState = OnboardingFinalStepState(
			email = Field(value = "", state = Field.State.EMPTY),
			codeword = Field(value = "", state = Field.State.EMPTY),
			taxResidentChecked = true,
			selectorStates = listOf(
				SelectorState(value = DalbeRelStrings.dalberel_disclaimer_broker_conditions, isChecked = false),
				SelectorState(value = DalbeRelStrings.dalberel_disclaimer_depo_contract, isChecked = false),
				SelectorState(value = DalbeRelStrings.dalberel_disclaimer_risk_statement, isChecked = false),
				SelectorState(value = DalbeRelStrings.dalberel_disclaimer_lask_of_insurance, isChecked = false),
			),
			documents = emptyList(),
			birthdayCountryCode = null,
			accounts = emptyList(),
			isAccountOpeningAvailable = false,
			shouldShowError = false,
			isPrimaryButtonLoading = false
		)
	}

	@Immutable
	data class Field(val value: String, val state: State) {

		/**
		 * Validation status of a field; blank input starts as EMPTY rather than ERROR.
		 */
		enum class State {
			EMPTY, ERROR, CORRECT;

			/**
			 * True only for CORRECT, so EMPTY and ERROR both count as not correct.
			 */
			val isCorrect: Boolean
				get() = this == CORRECT
		}
	}

	/**
	 * Pairs a checkbox label, given as a string resource id, with whether the user ticked it.
	 */
	@Immutable
	data class SelectorState(@StringRes val value: Int, val isChecked: Boolean)
}
