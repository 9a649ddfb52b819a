/*
 * Screen target that carries a deep link's entry point string.
 */
package app.screen.types

data class Deeplink(val entryPoint: String): ScreenTarget(entryPoint)
