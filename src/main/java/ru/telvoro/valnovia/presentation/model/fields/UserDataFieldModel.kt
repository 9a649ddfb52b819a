/*
 * Holds the display state of one user data field: its current value, input constraints such as
 * keyboard type, mask and regex, texts, error, an optional skip option, selectable variants and
 * validators. The nested types describe the skip option and each variant.
 */
package ru.telvoro.valnovia.presentation.model.fields

import androidx.compose.runtime.Immutable
import collections.StableList
import androidx.compose.ui.text.input.KeyboardType
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator

@Immutable
data class UserDataFieldModel(
    val id: String,
    val fieldType: UserDataFieldType,
    val keyboardType: KeyboardType,
    val dadata: UserDataFieldEntity.DadataEntity?,
    val value: String,
    val mask: String?,
    val regex: String?,
    val hint: TextWrapper,
    val required: Boolean,
    val editable: Boolean,
    val error: TextWrapper?,
    val skipModel: SkipModel?,
    val helperText: TextWrapper?,
    val sectionName: TextWrapper?,
    val variants: StableList<PickVariantModel>?,
    val validators: StableList<FieldValidator<*>>?
) {
    /**
     * Describes the option to skip this field; only skipId may be null.
     */
    data class SkipModel(
        val skipId: String?,
        val title: TextWrapper,
        val skipPlaceholder: TextWrapper,
    )

    /**
     * One entry of variants; isSelected marks whether this choice is currently picked.
     */
    data class PickVariantModel(
        val id: String,
        val name: String,
        val title: TextWrapper,
        val isSelected: Boolean,
    )
}
