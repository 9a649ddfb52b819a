/*
 * Holds a host graph's start back stack, animations and builder, plus a private graph key that
 * defaults to null.
 */
package app.navigation4

import ru.telvoro.core.presentation.navigation.v3.Nav3Animations
import ru.telvoro.core.presentation.navigation.v3.NavGraphKey

public data class Nav3HostGraphSpec(
	private val graphKey: NavGraphKey? = null,
	val startBackStack: StartBackStack,
	val animations: Nav3Animations,
	val builder: Nav3Builder,
) {
}
