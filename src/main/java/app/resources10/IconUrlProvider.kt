/*
 * Builds icon links by joining the base url, a url segment read from resources and the icon name.
 * Null or empty names return null without reading the resource.
 */
package app.resources10

import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class IconUrlProvider(
    private val baseUrl: String,
    private val resourceManager: ResourceManager,
) {
    fun buildIconUrl(iconName: String?): String? {
        if (iconName.isNullOrEmpty()) {
            return null
        }
        val url = resourceManager.getString(StringResources.url_provider_icon)
        return baseUrl + url + iconName
    }
}
