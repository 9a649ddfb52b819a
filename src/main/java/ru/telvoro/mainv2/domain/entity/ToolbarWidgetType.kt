/*
 * Lists the toolbar widget choices, with NONE as an explicit no-widget case.
 */
package ru.telvoro.mainv2.domain.entity

enum class ToolbarWidgetType {
    PREMIUM,
    GUIDE,
    PREMIUM_GHOST_OFFER,
    NONE
}
