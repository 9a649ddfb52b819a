/*
 * Event that carries a clicked widget action into the refill event flow.
 */
package app.bradefen

import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity

data class ActionClicked(val action: WidgetActionEntity) : RefillEvent2()
