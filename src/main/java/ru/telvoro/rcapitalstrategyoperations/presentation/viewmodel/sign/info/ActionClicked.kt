/*
 * A StrategySignInfoEvent that carries the clicked WidgetActionEntity and compares equal by that
 * action.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info

import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoEvent

data class ActionClicked(
    val action: WidgetActionEntity
) : StrategySignInfoEvent
