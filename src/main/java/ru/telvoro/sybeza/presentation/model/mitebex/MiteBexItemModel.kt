/*
 * Models the rows of a form as an immutable sealed hierarchy of text items, phone fields, chip
 * groups and titles, each keyed by a string id. Updates never mutate a row: withError and withText
 * return a copy of the same subtype, or the row itself when that subtype lacks the field. The
 * companion holds the ids of the known rows.
 */
package ru.telvoro.sybeza.presentation.model.mitebex

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Immutable
sealed class MiteBexItemModel(open val id: String) {

    /**
     * Passing null clears the error, while Chips and Title come back unchanged.
     */
    fun withError(@StringRes resId: Int?) = when (this) {
        is Item -> copy(errorResId = resId)
        is Phone -> copy(errorResId = resId)
        else -> this
    }

    // Replacing the text also clears any previous error.
    fun withText(text: String) = when (this) {
        is Item -> copy(value = text, errorResId = null)
        is Phone -> copy(
            value = text,
            errorResId = null,
            phoneNumber = PhoneNumber.parseOrNull(text)
        )
        is Title -> copy(value = text)
        else -> this
    }

    data class Item(
        override val id: String,
        val value: String,
        val label: String,
        val isVisible: Boolean = true,
        @StringRes val errorResId: Int? = null,
    ) : MiteBexItemModel(id)

    /**
     * phoneNumber follows value only through withText, because building a Phone directly does not
     * parse value.
     */
    data class Phone(
        override val id: String,
        val value: String = "",
        val label: String,
        val phoneNumber: PhoneNumber? = null,
        @StringRes val errorResId: Int? = null,
    ) : MiteBexItemModel(id)

    /**
     * Neither withText nor withError changes a Chips row, so a new selection needs a copied chips
     * list.
     */
    data class Chips(
        override val id: String,
        val label: String,
        val chips: List<ChipModel>,
    ) : MiteBexItemModel(id) {
        data class ChipModel(
            val value: String,
            val isSelected: Boolean = false,
        )
    }

    data class Title(
        override val id: String,
        val value: String,
    ) : MiteBexItemModel(id)

    /**
     * List lookups return the first row whose id matches, so each id should appear once per list.
     */
    companion object {
        const val SURNAME_ID = "surname_id"
        const val NAME_ID = "name_id"
        const val PATRONYMIC_ID = "patronymic_id"
        const val NAME_HAS_CHANGED_ID = "name_has_changed_id"
        const val LAST_NAME_PREVIOUS_ID = "last_name_previous_id"
        const val FIRST_NAME_PREVIOUS_ID = "first_name_previous_id"
        const val PATRONYMIC_PREVIOUS_ID = "patronymic_previous_id"
        const val BIRTH_DATE_ID = "birth_date_id"
        const val BIRTH_PLACE_ID = "birth_place_id"
        const val PASSPORT_DATA_TITLE_ID = "passport_data_title_id"
        const val CODE_NUMBER_ID = "code_number_id"
        const val ISSUED_BY_ID = "issued_by_id"
        const val DEPARTMENT_CODE_ID = "department_code_id"
        const val ISSUE_DATE_ID = "issue_date_id"
        const val REGISTRATION_ADDRESS_ID = "registration_address_id"
        const val IS_SAME_ADDRESS_ID = "is_same_address_id"
        const val ACTUAL_ADDRESS_ID = "actual_address_id"
        const val PHONE_ID = "phone_id"
        const val PERSONAL_DATA_TITLE_ID = "personal_data_title_id"
    }
}
