/*
 * Widget size steps, declared in order from S to L.
 */
package ru.telvoro.businessmodel.alrelio.entity.widget

enum class WidgetSize {
    S,
    SM,
    M,
    ML,
    L,
}
