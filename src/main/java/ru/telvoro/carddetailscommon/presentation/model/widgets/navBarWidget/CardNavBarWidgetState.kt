/*
 * Nav bar state made of a title and a subtitle; initialState returns both as empty strings.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.navBarWidget

import androidx.compose.runtime.Immutable

@Immutable
data class CardNavBarWidgetState(
    val title: String,
    val subtitle: String,
) {
    companion object {
        fun initialState() = CardNavBarWidgetState(
            title = "",
            subtitle = "",
        )
    }
}
