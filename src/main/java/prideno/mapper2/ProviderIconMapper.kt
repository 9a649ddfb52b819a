/*
 * Turns provider icon values into full icon URLs.
 */
package prideno.mapper2

import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.prideno.ApiUrlProvider

class ProviderIconMapper(
    private val apiUrlProvider: ApiUrlProvider,
    private val resourceManager: ResourceManager
) {
    fun resolveIconUrl(iconUrl: String): String {
        val url = apiUrlProvider.getApiUrl()
        // A substring check: a value that already contains the base URL is kept as it is.
        // Otherwise the base URL, the resource path and the value are joined with no separator
        // added.
        return if (url in iconUrl) {
            iconUrl
        } else {
            url + resourceManager.getString(StringResources.url_provider_icon) + iconUrl
        }
    }
}
