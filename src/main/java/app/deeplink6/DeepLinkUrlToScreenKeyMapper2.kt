/*
 * Reduces a deep link URL to a screen key by cutting off the query and the scheme part.
 */
package app.deeplink6

import ru.telvoro.notificationhistoryv2.presentation.mapper.DeepLinkUrlToScreenKeyMapper

class DeepLinkUrlToScreenKeyMapper2 : DeepLinkUrlToScreenKeyMapper {
    override fun map(from: String): String {
        return if (from.startsWith("http")) from
        else from.substringBefore("?").substringAfter("://")
    }
}
