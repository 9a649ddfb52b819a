/*
 * Models the registration form screen as either a data-less loading state or content with texts, a
 * field value and address suggestions.
 */
package ru.telvoro.passportupdatingv2.presentation.model.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel

@Stable
sealed interface PassportRegistrationFormState : CoreViewState {
	data object Loading : PassportRegistrationFormState

	data class Content(
		@StringRes val titleId: Int,
		@StringRes val subTitleId: Int?,
		val textModel: FormFieldValueModel,
		val isSaveBtnLoaderActive: Boolean,
		val addresses: List<Dadata.Address>,
	) : PassportRegistrationFormState
}
