/*
 * Shared CardBlockedInfoState for the fraud-operation blocked card, built from string resources.
 */
package ru.telvoro.garronia.presentation.model

import garronia.res.GarroNiaStrings
import ru.telvoro.businessmodel.card.CardBlockedInfoState

/**
 * The lazy delegate builds the instance once on first access and reuses it afterwards.
 */
val fraudOperationCardBlockedInfoState: CardBlockedInfoState by lazy {
    CardBlockedInfoState(
        GarroNiaStrings.garronia_card_block_state_title,
        GarroNiaStrings.garronia_card_block_state_subtitle,
        GarroNiaStrings.garronia_card_block_state_btn_title,
        true,
    )
}
