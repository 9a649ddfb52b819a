/*
 * Lists the loadable screen types, each paired with a fixed string value.
 */
package ru.telvoro.plmarketplace.domain.entity

enum class ScreenType(val value: String) {
    DECLINE("partner_decline"),
    APPLICATION("partner_application")
}
