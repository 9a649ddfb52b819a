/*
 * Widget entry exposing a type tag and business actions, with casts to the account and card kinds.
 */
package ru.telvoro.brivilix3.domain.model

interface WidgetItem {
    val widgetType: Type

    val actions: BusinessActions

    enum class Type {
        NONE,
        ACCOUNT,
        CARD,
    }

    /**
     * Throws ClassCastException when this is not a WidgetItemAccount.
     */
    fun asAccount() = this as WidgetItemAccount

    fun asCard() = this as WidgetItemCard
}
