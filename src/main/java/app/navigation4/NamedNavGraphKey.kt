/*
 * Provides a navigation graph key whose identity is its name alone, so separate instances with one
 * name are interchangeable.
 */
package app.navigation4

import ru.telvoro.core.presentation.navigation.v3.NavGraphKey

internal class NamedNavGraphKey(
    val name: String,
) : NavGraphKey {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedNavGraphKey) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * For the name "main" this prints NavGraphKey-main.
     */
    override fun toString(): String = "NavGraphKey-$name"
}
