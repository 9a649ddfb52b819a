/*
 * Describes, as Parcelable values, which card-block screen to open and the data it needs; the
 * sealed interface lets a when cover all three variants without an else branch.
 */
package ru.telvoro.cardblockV2.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.domain.entity.StatementEntity

sealed interface CardBlockEntryType : Parcelable {
    @Parcelize
    data class CCBlockScreen(val card: Card) : CardBlockEntryType
    /**
     * Unlike the other two variants, card and statement may be null here.
     */
    @Parcelize
    data class CardBlockScreen(
        val icdbId: Long,
        val isDigital: Boolean,
        val card: Card?,
        val statement: StatementEntity?
    ) : CardBlockEntryType
    @Parcelize
    data class SuccessScreen(
        val isDigital: Boolean,
        val isFinal: Boolean,
        val isReissue: Boolean,
        val phoneNumber: String,
        val card: Card,
        val reasonExternalId: Int
    ) : CardBlockEntryType
}
