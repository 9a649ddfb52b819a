/*
 * Builds two WidgetsViewState samples for the sheet renders: one with type CARD and the stub
 * manyCards items, one with type ACCOUNT and the stub manyAccounts items.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

internal class ChatWidgetSheetPreviewProvider :
    CollectionPreviewParameterProvider<WidgetsViewState>(
        listOf(
            WidgetsViewState(
                true,
                WidgetItem.Type.CARD,
                StubWidget.manyCards.items,
            ),
            WidgetsViewState(
                true,
                WidgetItem.Type.ACCOUNT,
                StubWidget.manyAccounts.items,
            ),
        )
    )
