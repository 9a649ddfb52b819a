/*
 * Visual style variants for button widgets, seven in declaration order.
 */
package ru.telvoro.businessmodel.alrelio.entity.widget

enum class ButtonWidgetStatus {
    Primary,
    Secondary,
    OppositeSecondary,
    Tertiary,
    WhiteOverlay,
    Ghost,
    Info,
}
