package app.compose10

import app.navroute.RouteDestination
import app.routebuilder.RouteGenerator

/**
 * Kind 0 ignores its index argument and returns [value]; any other kind builds a route for [value]
 * from the argument types of the given start destination.
 */
class StateMappingFunction(
    private val value: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // The value is unused, but the cast still throws if arg is not an Int, null included.
            arg as Int
            value
        }
        else -> {
            val startDestination = arg as RouteDestination
            // Keeps each argument's name and maps it to its declared type.
            val argumentTypes = startDestination.arguments.mapValues { it.value.type }
            RouteGenerator.buildRoute(value, argumentTypes)
        }
    }
}
