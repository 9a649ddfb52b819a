/*
 * Adapts ResourceManager to a plain (Int, Any) -> String function that formats a string resource
 * with one argument.
 */
package app.brinolin.contacts

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class ResourceFormatter(private val resourceManager: ResourceManager) :
    (Int, Any) -> String {
    override fun invoke(resId: Int, arg: Any): String = resourceManager.getFormattedString(
        resId, arg
    )
}
