/*
 * Adapts ResourceManager to a plain (Int) -> String function that resolves a string resource by
 * its id.
 */
package app.brinolin.contacts

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class ResourceStringGetter(
    private val resourceManager: ResourceManager
) : (Int) -> String {
    override fun invoke(resId: Int): String {
        return resourceManager.getString(resId)
    }
}
