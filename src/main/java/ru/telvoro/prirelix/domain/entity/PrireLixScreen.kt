/*
 * Lists this module's screens, each paired with a priority label string.
 */
package ru.telvoro.prirelix.domain.entity

enum class PrireLixScreen(
    val priority:String
) {
    OPEN_PREMIUM("second priority"),
    PREMIUM_GHOST_OFFER("first priority")
}
