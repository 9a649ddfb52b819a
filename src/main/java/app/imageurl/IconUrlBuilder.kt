/*
 * Builds a provider icon URL by joining the base URL, a path string from resources and the code;
 * null, empty or hyphenated codes give null.
 */
package app.imageurl

import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class IconUrlBuilder(private val baseUrl: String,
                     private val resourceManager: ResourceManager) {

    fun buildIconUrl(code: String?): String? {
        if (code.isNullOrEmpty() || code.contains("-")) return null
        return "$baseUrl${resourceManager.getString(StringResources.url_provider_icon)}$code"
    }
}
