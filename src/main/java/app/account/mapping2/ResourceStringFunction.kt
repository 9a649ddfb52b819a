/*
 * Wraps ResourceManager.getString so it can be passed as an (Int) -> String function.
 */
package app.account.mapping2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Ссылка на функцию [ResourceManager.getString].
 */
internal class ResourceStringFunction(private val receiver: ResourceManager) : Function1<Int, String> {

    /**
     * p1 is the string resource id.
     */
    override fun invoke(p1: Int): String {
        return receiver.getString(p1)
    }

}
