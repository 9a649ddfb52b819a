/*
 * Arguments passed to open the screen: a title, an optional subtitle and the term widgets to show.
 */
package ru.telvoro.lorbevo.presentation.model.jalvefen

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.serialization.WidgetEntitiesSerializer

/**
 * The class supports kotlinx serialization, with the widget list encoded by
 * WidgetEntitiesSerializer, and also implements java.io.Serializable.
 */
@Serializable
data class MbbJalveFenScreenParams(
    val title: String,
    val subtitle: String?,
    @Serializable(with = WidgetEntitiesSerializer::class)
    val terms: List<WidgetEntity>
) : java.io.Serializable
