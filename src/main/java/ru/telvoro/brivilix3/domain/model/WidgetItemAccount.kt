/*
 * Account widget entry holding display strings, a list of attached card strings and actions; its
 * type tag is always ACCOUNT.
 */
package ru.telvoro.brivilix3.domain.model

data class WidgetItemAccount(
    override val actions: BusinessActions,
    val maskedNumber: String,
    val attachedCards: List<String>,
    val balance: String,
    val currency: String,
    val name: String,
) : WidgetItem {

    override val widgetType = WidgetItem.Type.ACCOUNT
}
