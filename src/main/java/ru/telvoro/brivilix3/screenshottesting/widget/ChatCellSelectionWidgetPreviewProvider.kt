/*
 * Lists the stub bundles fed to the selection-widget preview: card and account variants at one,
 * two, three, four and many items.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget

/**
 * Each StubWidget entry added to this list adds one more preview, with no change to the preview
 * function.
 */
class ChatCellSelectionWidgetPreviewProvider :
    CollectionPreviewParameterProvider<SelectionWidgetBundle>(
        listOf(
            StubWidget.singleCard, StubWidget.twoCards, StubWidget.threeCards,
            StubWidget.fourCards, StubWidget.manyCards, StubWidget.singleAccount,
            StubWidget.twoAccounts, StubWidget.threeAccounts, StubWidget.fourAccounts,
            StubWidget.manyAccounts
        )
    )
