/*
 * Holds one immutable snapshot of the passport data form screen, with its texts, fields, editor
 * model and loader and editor flags.
 */
package ru.telvoro.passportupdatingv2.presentation.model.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel

@Immutable
data class PassportDataFormState(
	@StringRes val titleId: Int,
	@StringRes val subTitleId: Int?,
	/**
	 * Поля формы для заполнения.
	 */
	val fields: List<FormFieldContentModel>,
	val fieldEditorModel: FormEditorModel,
	val isSaveBtnLoaderActive: Boolean,
	val isFieldEditorDisplayed: Boolean,
) : CoreViewState
