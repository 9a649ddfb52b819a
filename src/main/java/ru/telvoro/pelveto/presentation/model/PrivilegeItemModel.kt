/*
 * UI model of one privilege item: display text, an icon resource, an icon colour name, an image
 * URL, a layout size and an optional navigation target.
 */
package ru.telvoro.pelveto.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class PrivilegeItemModel(
    val id: Int,
    val event: String,
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconName: Int?,
    val iconColorName: String,
    val imageUrl: String,
    val viewType: PrivilegeItemViewType,
    val navigation: Navigation?,
) {
    /**
     * A navigation target is an event name, a URL, a deeplink, or Unknown.
     */
    sealed interface Navigation {
        data class EventName(val eventName: String): Navigation
        data class Url(val url: String): Navigation
        data class Deeplink(val deeplink: String): Navigation
        data object Unknown: Navigation
    }
}
