/*
 * Bundles what is needed to show and check one form field: the committed value plus an optional
 * draft that takes its place, display string resources, an input mask and numeric flag, and the
 * validator with its optional extra data. Only field, label, value and validator have no defaults.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.input.format.DocumentFieldType
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider

/**
 * Marked immutable so Compose may skip recomposition when an equal instance is passed.
 */
@Immutable
data class FormFieldContentModel(
    val field: FormFieldModel,
    @StringRes val labelRes: Int,
    val fieldValue: FormFieldValueModel,
    val draftValue: FormFieldValueModel? = null,
    @StringRes val noteRes: Int? = null,
    val isRequired: Boolean = true,
    val maskId: DocumentFieldType = DocumentFieldType.NONE,
    val isNumeric: Boolean = false,
    val isNoteDependsOnText: Boolean = false,
    @StringRes val tipsRes: Int? = null,
    val validator: InputValidator,
    val additionalValidationLogicData: ExternalValidationLogicData? = null,
    @StringRes val title: Int? = null,
    @StringRes val subTitle: Int? = null,
    @StringRes val placeholderLabelRes: Int? = null,
    val noteBasedOnInputProvider: NoteBasedOnInputProvider? = null,
    val dadataVariantsDefaultItem: DropdownEditorVariantModel? = null,
)
