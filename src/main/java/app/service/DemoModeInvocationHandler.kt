/*
 * Forwards each call on a dynamic proxy to either the demo target or the real target. Demo mode is
 * checked on every call, so toggling it changes where later calls go without rebuilding the proxy.
 */
package app.service

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import ru.telvoro.core.model.DemoMode

internal class DemoModeInvocationHandler(
    private val demoMode: DemoMode,
    private val demoTarget: Any?,
    private val realTarget: Any?,
): InvocationHandler {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        val target = if (demoMode.isEnabled()) demoTarget else realTarget

        // For methods without parameters, args is null, so the method is invoked with no arguments
        // instead of spreading.
        if (args == null) {
            return method?.invoke(target)
        }

        return method?.invoke(target, *args)
    }
}
