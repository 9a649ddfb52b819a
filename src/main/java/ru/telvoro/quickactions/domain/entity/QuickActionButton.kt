/*
 * Models quick-action buttons as a sealed hierarchy with two cases. QuickAction is a serializable
 * record of plain string data: slot, key, validity, title, icon and link. StaticQuickAction is
 * Compose-immutable and is built from Android resource ids and a DestinationId. Callers can match
 * exhaustively on both cases.
 */
package ru.telvoro.quickactions.domain.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import app.resources8.ViennaColorIds

import kotlinx.serialization.Serializable

sealed interface QuickActionButton {

    /**
     * kotlinx.serialization requires every property here to be serializable, so SlotType must be
     * serializable too. validTo, icon and link stay raw strings.
     */
    @Serializable
    data class QuickAction(
        val slotId: SlotType,
        val actionKey: String,
        val validTo: String,
        val title: String,
        val icon: String,
        val link: String,
    ) : QuickActionButton

    /** Статическая кнопка быстрого действия  */
    @Immutable
    data class StaticQuickAction(
        val destinationId: DestinationId,
        @param:DrawableRes val iconRes: Int,
        @param:StringRes val nameRes: Int,
        @param:ColorRes val squircleBackgroundColor: Int = ViennaColorIds.vienna_background_tertiary,
        @param:ColorRes val squircleContentColor: Int = ViennaColorIds.vienna_text_and_icons_primary,
        val isOriginalColorFromIcon: Boolean = false,
        val badgeNumber: Int? = null,
    ) : QuickActionButton
}
