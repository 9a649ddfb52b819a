/*
 * Sealed list-row model for a document review screen that mixes form-field items and
 * string-resource section titles, each identified by an id.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
sealed class DocReviewItemModel(
    open val id: String,
) {

    internal data class Item(
        val fieldContentModel: FormFieldContentModel,
        override val id: String,
    ) : DocReviewItemModel(fieldContentModel.field.id)

    internal data class Title(
        @param:StringRes
        val valueRes: Int,
        override val id: String,
    ) : DocReviewItemModel(id)

    /**
     * Fixed ids for the personal-data and passport-data section titles.
     */
    companion object {
        const val PERSONAL_DATA_TITLE_ID = "personal_data_title_id"
        const val PASSPORT_DATA_TITLE_ID = "passport_data_title_id"
    }
}
