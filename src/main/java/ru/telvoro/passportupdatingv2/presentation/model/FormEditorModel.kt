/*
 * Describes the editor state for one form field as a sealed hierarchy whose base class holds the
 * six properties every variant exposes, so callers can read validator, position, field, tips and
 * header without knowing the variant. None is an inert placeholder, SimpleInputModel carries a
 * text input's settings, and DropDownInputModel wraps a SimpleInputModel and adds a list of
 * variants.
 */
package ru.telvoro.passportupdatingv2.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator
import ru.telvoro.passportupdatingv2.infrastructure.noteprovider.NoteBasedOnInputProvider

@Immutable
sealed class FormEditorModel(
    open val validator: InputValidator,
    open val animationDirection: StepAnimationDirection?,
    open val position: FieldEditorPosition,
    open val field: FormFieldModel,
    open val tips: Int?,
    open val header: EditorHeaderModel,
) {
    /**
     * Its validator returns null for every value, and its header is built from two zeros.
     */
    data object None : FormEditorModel(
        validator = object : InputValidator { override fun validate(value: FormFieldValueModel): Int? = null },
        animationDirection = null,
        position = FieldEditorPosition.FIRST,
        field = FormFieldModel.None,
        tips = null,
        header = EditorHeaderModel(0, 0),
    )

    /**
     * Defaults give an empty text, no length limit, mask NONE and no tips or note provider.
     */
    data class SimpleInputModel(
        val text: FormFieldValueModel.Text = FormFieldValueModel.Text(""),
        @StringRes
        val labelRes: Int,
        override val position: FieldEditorPosition,
        override val field: FormFieldModel,
        val textLength: Int? = null,
        val maskId: MaskIdentifier = MaskIdentifier.NONE,
        override val validator: InputValidator,
        val isNumeric: Boolean,
        override val animationDirection: StepAnimationDirection?,
        val noteRes: Int?,
        val isFirstLetterUpperCase: Boolean = false,
        val isDynamicNote: Boolean = false,
        @StringRes
        override val tips: Int? = null,
        override val header: EditorHeaderModel,
        val noteBasedOnInputProvider: NoteBasedOnInputProvider? = null,
    ) : FormEditorModel(
        validator = validator,
        animationDirection = animationDirection,
        position = position,
        field = field,
        tips = tips,
        header = header,
    )

    /**
     * Base properties are copied from model at construction, except tips, which is always null
     * here even if model.tips is set.
     */
    data class DropDownInputModel(
        val externalText: FormFieldValueModel.Text? = null,
        val model: SimpleInputModel,
        val dadataVariants: List<DropdownEditorVariantModel>,
    ) : FormEditorModel(
        validator = model.validator,
        animationDirection = model.animationDirection,
        position = model.position,
        field = model.field,
        tips = null,
        header = model.header,
    )
}
