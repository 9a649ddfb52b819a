/*
 * Wraps ResourceManager.getFormattedString so it can be passed wherever a function of type (Int,
 * Any) -> String is expected.
 */
package app.account.mapping2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Ссылка на функцию [ResourceManager.getFormattedString].
 */
internal class ResourceFormatFunction(private val receiver: ResourceManager) : Function2<Int, Any, String> {

    /**
     * p1 is the resource id and p2 the single format argument.
     */
    override fun invoke(p1: Int, p2: Any): String {
        return receiver.getFormattedString(p1, p2)
    }

}
