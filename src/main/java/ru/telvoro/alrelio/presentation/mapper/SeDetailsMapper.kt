/*
 * Converts WidgetEntity lists or single entities into SeWidgetModel values, keyed by a details id.
 */
package ru.telvoro.alrelio.presentation.mapper

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

interface SeDetailsMapper {
    fun mapWidgets(detailsId: String, widgets: List<WidgetEntity>): ArrayList<SeWidgetModel>

    /**
     * May return null, so callers need a fallback.
     */
    fun mapSubtitle(detailsId: String): String?

    fun mapWidget(widget: WidgetEntity, isFinalView: Boolean): SeWidgetModel?
}
