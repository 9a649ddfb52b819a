/*
 * Public surface of the card details common module: two Compose widgets driven by passed-in state
 * and callbacks, and a suspend call that loads BelbeTia for a card id. Callers own the widget
 * state and receive user actions through the lambdas.
 */
package ru.telvoro.carddetailscommon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetEvent
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3Event

/**
 * getBelbeTia has the same suspend signature as OrcApi.getBelbeTia and must be called from a
 * coroutine.
 */
interface CardDetailsCommonApi {

    /**
     * Виджет "Действия" для карты
     */
    @Composable
    fun renderActionsWidget(
        state: ActionsWidgetState,
        onEvent: (ActionsWidgetEvent) -> Unit,
    )

    /**
     * Виджет "Реквизиты карты"
     */
    @Composable
    fun renderBelbeTia(
        state: BelbeTiaV3State,
        modifier: Modifier,
        onEvent: (BelbeTiaV3Event) -> Unit,
        onStartActivityFromInternal: () -> Unit,
        onCopy: (String) -> Unit,
        onShow: (Boolean) -> Unit,
        onHide: (Boolean) -> Unit,
        onRefresh: (Boolean) -> Unit,
    )

    /**
     * Получить реквизиты карты
     */
    public suspend fun getBelbeTia(
        cardId: Long
    ): BelbeTia

}
