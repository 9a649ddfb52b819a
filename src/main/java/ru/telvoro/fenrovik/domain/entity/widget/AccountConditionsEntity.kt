/*
 * Holds an account conditions block: a header plus tip, table, action and description lists; every
 * field defaults to empty, so absent keys still deserialize.
 */
package ru.telvoro.fenrovik.domain.entity.widget

import kotlinx.serialization.Serializable

@Serializable
public data class AccountConditionsEntity(
    val header: String = "",
    val tips: List<AccountWidgetEntity.Tip> = emptyList(),
    val tables: List<AccountWidgetEntity.Table> = emptyList(),
    val actions: List<AccountWidgetEntity.Action> = emptyList(),
    val descriptions: List<AccountWidgetEntity.Description> = emptyList()
)
