/*
 * Immutable description of one card: a titled list of fields, with an optional edit action, badge
 * and suggestion, marked @Immutable so Compose can treat instances as stable.
 */
package ru.telvoro.personinfo.presentation.model.personinfov2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
data class CardModel(
    val type: CardType,
    val title: String,
    val fieldList: List<FieldModel>,
    val showEditAction: Boolean = false,
    val badgeModel: BadgeModel? = null,
    val suggestModel: SuggestModel? = null,
) {

    enum class CardType {
        PASSPORT, CONTACT, ADDRESS, OCCUPATION, INCOME_SOURCE
    }

    /**
     * The badge icon is optional, while the background color and text must always be supplied.
     */
    @Immutable
    data class BadgeModel(
        @DrawableRes val iconResId: Int? = null,
        val backgroundColor: Int,
        val text: String
    )

    @Immutable
    data class SuggestModel(val text: String)

    /**
     * A field whose type is null is never returned by a lookup on field type.
     */
    @Immutable
    data class FieldModel(
        val fieldType: FieldType? = null,
        val title: String,
        val value: String,
        val warningText: String? = null,
        val showWarningAsError: Boolean = false,
        val showEditChevron: Boolean = false,
    ) {

        @Serializable
        enum class FieldType {
            PHONE, REGION, EMAIL, JOB_COMPANY_NAME, JOB_POSITION, ACTUAL_ADDRESS, POSTAL_ADDRESS, INCOME_SOURCE
        }
    }
}
