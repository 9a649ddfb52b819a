/*
 * Holds two composable lambdas that call ChatWidgetSheet. Each passes a WidgetsViewState built
 * from true, WidgetItem.Type.CARD and the items of StubWidget.manyCards.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

internal object `ComposableSingletons$ChatWidgetSheetKt` {

    internal val `lambda$-1086196594`: @Composable () -> Unit = {
        ChatWidgetSheet(viewState = WidgetsViewState(true, WidgetItem.Type.CARD, StubWidget.manyCards.items))
    }

    /**
     * Passes the same arguments as the previous lambda, so both render the same sheet.
     */
    internal val `lambda$1839348840`: @Composable () -> Unit = {
        ChatWidgetSheet(viewState = WidgetsViewState(true, WidgetItem.Type.CARD, StubWidget.manyCards.items))
    }
}
