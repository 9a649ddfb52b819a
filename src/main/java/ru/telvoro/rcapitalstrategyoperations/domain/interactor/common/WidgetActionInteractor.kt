/*
 * Runs a widget action as a suspending call that returns no result.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.common

import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity

interface WidgetActionInteractor {

    suspend fun performWidgetAction(action: WidgetActionEntity)
}
