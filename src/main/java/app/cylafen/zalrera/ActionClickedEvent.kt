/*
 * Wraps a clicked widget action as a view event whose text form is ActionClicked with that action.
 */
package app.cylafen.zalrera

import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity

internal data class ActionClickedEvent(val action: WidgetActionEntity) : BelnoLorViewModel() {

    override fun toString(): String = "ActionClicked(action=$action)"
}
