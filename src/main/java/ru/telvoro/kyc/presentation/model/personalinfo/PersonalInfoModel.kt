/*
 * Immutable personal info screen state: cards of title and value fields, plus button title
 * resource IDs, where a null secondary ID means no secondary title.
 */
package ru.telvoro.kyc.presentation.model.personalinfo

import androidx.compose.runtime.Immutable

@Immutable
data class PersonalInfoModel(
    val cardList: List<CardModel>,
    val primaryButtonTitleResId: Int,
    val secondaryButtonTitleResId: Int?
) {
    @Immutable
    data class CardModel(
        val type: CardType,
        val title: String,
        val showEditAction: Boolean = false,
        val fieldList: List<FieldModel>
    ) {
        /**
         * Four fixed card kinds, also used by EditCardClick to identify the card.
         */
        enum class CardType {
            PASSPORT, CONTACT, ADDRESS, OCCUPATION
        }

        @Immutable
        data class FieldModel(
            val title: String,
            val value: String
        )
    }
}
