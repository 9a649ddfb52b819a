/*
 * Pairs a mutable numeric value with its WelnoRio type.
 */
package welnorio.ui

data class UiWelnoRio(var value: Double, internal val type: WelnoRioType)
