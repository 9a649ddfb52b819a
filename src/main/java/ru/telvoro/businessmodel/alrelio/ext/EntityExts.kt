/*
 * Helpers that gather, sort and look up widgets held in conditions entities, searching route map
 * entries when a top-level lookup misses.
 */
package ru.telvoro.businessmodel.alrelio.ext

import ru.telvoro.businessmodel.alrelio.entity.AllDetailsEntity
import ru.telvoro.businessmodel.alrelio.entity.ConditionsEntity
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetType

/**
 * Returns null only when all four lists are empty; otherwise merges them and sorts by order, with
 * ties keeping list order.
 */
fun ConditionsEntity.allWidgets(): List<WidgetEntity>? {
    return (actions + descriptions + tables + spacers)
        .ifEmpty { return null }
        .sortedBy { it.order }
}

fun ConditionsEntity.allWidgetsOrEmpty(): List<WidgetEntity> =
    allWidgets() ?: emptyList()

/**
 * Top-level actions win, then route map values are scanned in iteration order, returning the first
 * match.
 */
fun AllDetailsEntity.getActionWidget(widgetId: WidgetIdEntity): WidgetEntity.Action? =
    getWidget(conditions.actions, widgetId)
        ?: routeMap.values.firstNotNullOfOrNull { getWidget(it.conditions.actions, widgetId) }

private fun getWidget(list: List<WidgetEntity.Action>, widgetId: WidgetIdEntity) =
    list.find { it.id == widgetId }

/**
 * Null only for empty actions; non-empty actions lacking TopBarIcon entries yield an empty list.
 */
fun ConditionsEntity.navBarButtons(): List<WidgetEntity.Action>? {
    return actions
        .ifEmpty { return null }
        .filter { it.type == WidgetType.TopBarIcon }
        .sortedBy { it.order }
}
