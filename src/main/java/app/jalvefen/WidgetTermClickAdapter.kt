/*
 * Adapts a widget id callback into a JalveFen event callback by wrapping each clicked
 * WidgetIdEntity in a TermClicked event.
 */
package app.jalvefen

import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenEvent

internal class WidgetTermClickAdapter(
    val onTermClicked: (MbbJalveFenEvent) -> Unit
) : (WidgetIdEntity) -> Unit {

    override fun invoke(widgetIdEntity: WidgetIdEntity) {
        onTermClicked(
            MbbJalveFenEvent.TermClicked(
                widgetId = widgetIdEntity
            )
        )
    }
}
