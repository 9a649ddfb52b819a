/*
 * Sealed, immutable UI state for one step of a form field editor, with one variant per kind of
 * input: plain text, search, dropdown, chips or radio buttons, plus an empty None state. Every
 * variant exposes the same base properties: validator, animation direction, position, field, tips
 * resource and header. Variant-specific content sits alongside them. SearchInputModel and
 * DropDownInputModel wrap an inner model and take their base values from it, so code that reads
 * only the base properties can treat any variant alike.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.input.format.DocumentFieldType
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider

/**
 * Each subclass overrides the open base properties and also passes them to this constructor.
 * Reading them through a FormEditorModel reference therefore returns the subclass values.
 */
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
     * Empty state with no real field. Its validator ignores both arguments and returns null for
     * any input, its position is FIRST and its header is built from (0, 0).
     */
    data object None : FormEditorModel(
        validator = InputValidator { _, _ -> null },
        animationDirection = null,
        position = FieldEditorPosition.FIRST,
        field = FormFieldModel.None,
        tips = null,
        header = EditorHeaderModel(0, 0)
    )

    /**
     * Text-entry editor. If no text is given it starts as Text(""), and maskId defaults to
     * DocumentFieldType.NONE. Both textLength and noteBasedOnInputProvider are optional and
     * default to null.
     */
    data class SimpleInputModel(
        val text: FormFieldValueModel.Text = FormFieldValueModel.Text(""),
        @StringRes val labelRes: Int,
        override val position: FieldEditorPosition,
        override val field: FormFieldModel,
        val textLength: Int? = null,
        val maskId: DocumentFieldType = DocumentFieldType.NONE,
        override val validator: InputValidator,
        val additionalValidationLogicData: ExternalValidationLogicData? = null,
        val isNumeric: Boolean,
        override val animationDirection: StepAnimationDirection?,
        val noteRes: Int?,
        val isFirstLetterUpperCase: Boolean = false,
        val isDynamicNote: Boolean = false,
        @StringRes override val tips: Int? = null,
        override val header: EditorHeaderModel,
        val noteBasedOnInputProvider: NoteBasedOnInputProvider? = null,
    ) : FormEditorModel(validator, animationDirection, position, field, tips, header)


    /**
     * Search editor wrapping a SearchInputMainContentModel, which supplies every base property.
     * Data-class equality compares both the inner model and the variant list, so a new list alone
     * makes an unequal state.
     */
    data class SearchInputModel(
        val model: SearchInputMainContentModel,
        val dadataVariants: List<DropdownEditorVariantModel>,
    ) : FormEditorModel(
        validator = model.validator,
        animationDirection = model.animationDirection,
        position = model.position,
        field = model.field,
        tips = model.tips,
        header = model.header,
    )

    /**
     * Search content model. content defaults to an empty Picker(), and title may be null, unlike
     * the required labelRes.
     */
    data class SearchInputMainContentModel(
        @StringRes val title: Int?,
        val content: FormFieldValueModel.Picker = FormFieldValueModel.Picker(),
        @StringRes val labelRes: Int,
        override val validator: InputValidator,
        override val position: FieldEditorPosition,
        override val field: FormFieldModel,
        override val animationDirection: StepAnimationDirection?,
        override val tips: Int? = null,
        override val header: EditorHeaderModel,
    ) : FormEditorModel(validator, animationDirection, position, field, tips, header)


    /**
     * Dropdown editor built on a SimpleInputModel. Most base values come from that model, but tips
     * is set to null here even when model.tips is set. externalValidationLogic is a separate field
     * from model.additionalValidationLogicData.
     */
    data class DropDownInputModel(
        val externalValidationLogic: ExternalValidationLogicData? = null,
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

    /**
     * Chips selection editor. currentOptionId is nullable and is not checked against the ids in
     * items here.
     */
    data class ChipsPickerInputModel(
        @StringRes val title: Int?,
        override val validator: InputValidator,
        override val position: FieldEditorPosition,
        override val field: FormFieldModel,
        override val animationDirection: StepAnimationDirection?,
        override val tips: Int? = null,
        override val header: EditorHeaderModel,
        val currentOptionId: String?,
        val items: List<EditorSelectableItemModel>,
    ) : FormEditorModel(
        validator = validator,
        animationDirection = animationDirection,
        position = position,
        field = field,
        tips = tips,
        header = header,
    )

    /**
     * Radio-button selection editor. It has the same fields as ChipsPickerInputModel plus an
     * optional subTitle resource shown alongside the title.
     */
    data class RadioButtonsPickerInputModel(
        @StringRes val title: Int?,
        @StringRes val subTitle: Int?,
        override val validator: InputValidator,
        override val position: FieldEditorPosition,
        override val field: FormFieldModel,
        override val animationDirection: StepAnimationDirection?,
        override val tips: Int? = null,
        override val header: EditorHeaderModel,
        val currentOptionId: String?,
        val items: List<EditorSelectableItemModel>,
    ) : FormEditorModel(
        validator = validator,
        animationDirection = animationDirection,
        position = position,
        field = field,
        tips = tips,
        header = header,
    )
}
