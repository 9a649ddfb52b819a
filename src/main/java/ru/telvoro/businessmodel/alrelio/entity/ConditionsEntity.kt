/*
 * Serializable holder of a header, an optional subheader, and separate lists of action, table,
 * description and spacer widgets.
 */
package ru.telvoro.businessmodel.alrelio.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity

/**
 * Every property has a default, so input that lacks any field still decodes.
 */
@Serializable
data class ConditionsEntity(
    val header: String = "",
    val subheader: String? = null,
    val actions: List<WidgetEntity.Action> = emptyList(),
    val tables: List<WidgetEntity.Table> = emptyList(),
    val descriptions: List<WidgetEntity.Description> = emptyList(),
    val spacers: List<WidgetEntity.Spacer> = emptyList()
)
