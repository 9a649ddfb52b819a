/*
 * Builds the premium widget model. It is shown only when the server asks for it and there is at
 * least one of title, subtitle or image to display.
 */
package ru.telvoro.brivilix3.data.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.premium.PremiumWidgetInfoResponse
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.framework.extension.toAvatarUrl

class PremiumWidgetMapper @Inject constructor(
    private val config: ChatConfig
) {
    fun map(from: PremiumWidgetInfoResponse): PremiumWidgetInfo {
        // Example: isDisplayWidget true with title, subtitle and imageUrl all null gives visible
        // false. A lone imageUrl is enough to make it true.
        val containsData = !(from.title == null && from.subtitle == null && from.imageUrl == null)
        val visible = from.isDisplayWidget && containsData
        return PremiumWidgetInfo(
            isDisplayWidget = visible,
            imageUrl = from.imageUrl?.toAvatarUrl(config),
            title = from.title,
            subtitle = from.subtitle
        )
    }
}
