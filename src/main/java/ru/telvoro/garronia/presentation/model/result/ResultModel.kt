/*
 * Display data for the result screen: image, title, optional subtitle resource, a primary button
 * label with the Action it triggers, info rows, and an optional card to reissue.
 */
package ru.telvoro.garronia.presentation.model.result

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.card.Card

@Immutable
data class ResultModel(
    val imageRes: Int,
    val title: String,
    val subtitleResId: Int?,
    val primaryButtonResId: Int,
    val primaryButtonAction: Action,
    val infoCells: List<InfoCell> = emptyList(),
    val cardToReissue: Card? = null,
) {
    /**
     * Tells what pressing the primary button should do.
     */
    enum class Action {
        CARD_CLOSE,
        REISSUE_CARD,
        SHOW_CARDS_TO_REISSUE,
        EXIT,
        CALL_TO_BANK,
        OPEN_CARD,
    }

    @Immutable
    data class InfoCell(
        @DrawableRes
        val squircleIcon: Int,
        val text: String,
    )
}
