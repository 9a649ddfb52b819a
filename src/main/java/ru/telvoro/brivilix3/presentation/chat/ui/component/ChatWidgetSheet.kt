/*
 * Shows a bottom sheet that lists chat widget items, either cards or accounts, based on the
 * supplied WidgetsViewState. The header text and the row composable are both chosen from the item
 * type. Tapping a row first sends a ChangePanelVisibility(false) event through onViewEvent, then
 * waits a short delay, then runs invokeWidgetActionClick with the current Context and the tapped
 * item. Two previews render the sheet with stub card data in dark and light themes.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import ru.telvoro.brivilix3.infrastructure.semantics.lazyListItemPosition
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemAccount
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemCard
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.invokeWidgetActionClick
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget
import ru.telvoro.brivilix3.presentation.chat.viewevent.WidgetsViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

/**
 * Delay in milliseconds between asking for the panel to hide and running the widget action, so the
 * hide request is sent before the action starts.
 */
private const val INVOKE_ACTION_DELAY = 250L

/**
 * Stateless sheet: everything it shows comes from state, and its only output is events sent
 * through onViewEvent plus the widget action call; the default onViewEvent ignores events.
 */
@Composable
internal fun ChatWidgetSheet(
    state: WidgetsViewState,
    modifier: Modifier = Modifier,
    onViewEvent: (MviView.ViewEvent) -> Unit = {}
) {

    // Scope tied to this composition, used to run the hide-then-act sequence off the click
    // callback; its coroutines are cancelled when the composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Read here because invokeWidgetActionClick runs inside a coroutine, where composition locals
    // cannot be read.
    val context = LocalContext.current

    // Only the top corners are rounded, giving the usual bottom-sheet outline with a flat bottom
    // edge.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        color = ColorTokens.dynamicColorLowerG(),
    ) {
        // The nested scroll interop connection lets the list's scrolling cooperate with a
        // View-based scrolling parent, for example a View-hosted bottom sheet.
        Column(
            modifier = modifier
                .testTag("widget_model_window")
                .fillMaxWidth()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top Indicator of Sheet
            Spacer(
                modifier = modifier
                    .size(width = 32.dp, height = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = ColorTokens.dynamicColorLowerI())
                    .align(Alignment.CenterHorizontally),
            )
            // Widget header title
            Text(
                text = when (state.bottomSheetType) {
                    // The title follows bottomSheetType rather than the items themselves; any type
                    // other than CARD or ACCOUNT gets an empty title.
                    WidgetItem.Type.CARD -> stringResource(R.string.widget_select_card)
                    WidgetItem.Type.ACCOUNT -> stringResource(R.string.widget_select_account)
                    else -> ""
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                color = ColorTokens.dynamicColorUpperM0(),
                style = LocalViennaTypography.current.h3
            )
            // Widget sheet list
            LazyColumn(modifier = modifier.fillMaxWidth()) {
                // Items are keyed by their index, so a row's identity follows its position. If the
                // list is reordered, the remembered state stays with the position, not with the
                // item.
                itemsIndexed(
                    state.bottomSheetContent,
                    key = { index, _ -> index }
                ) { index, item ->
                    when (item.widgetType) {
                        // The row type is taken from each item's own widgetType, so one list can
                        // mix card and account rows. Types other than CARD and ACCOUNT render
                        // nothing.
                        WidgetItem.Type.CARD -> {
                            val cardItem = item.asCard()
                            WidgetListItemCard(
                                item = cardItem,
                                modifier = Modifier.testTag("chat_cell_widget_card_item").lazyListItemPosition(index),
                                onClick = {
                                    coroutineScope.launch {
                                        // Closing conversation panel
                                        onViewEvent(
                                            WidgetsViewEvent.ChangePanelVisibility(
                                                visible = false
                                            )
                                        )
                                        // The action waits 250 ms after the hide event is sent, so
                                        // the panel starts closing before the widget action runs.
                                        delay(INVOKE_ACTION_DELAY)
                                        invokeWidgetActionClick(context, item)
                                    }
                                }
                            )
                        }

                        // Works the same way as the card branch but uses asAccount and the account
                        // row composable; the click sequence is identical.
                        WidgetItem.Type.ACCOUNT -> {
                            val accountItem = item.asAccount()
                            WidgetListItemAccount(
                                item = accountItem,
                                modifier = Modifier.testTag("chat_cell_widget_account_item").lazyListItemPosition(index),
                                onClick = {
                                    coroutineScope.launch {
                                        // Closing conversation panel
                                        onViewEvent(
                                            WidgetsViewEvent.ChangePanelVisibility(
                                                visible = false
                                            )
                                        )
                                        delay(INVOKE_ACTION_DELAY)
                                        invokeWidgetActionClick(context, item)
                                    }
                                }
                            )
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }
}

/**
 * Dark-theme preview: WidgetsViewState is built from true, the CARD type for the header and the
 * stub list of many cards.
 */
@Preview
@Composable
private fun ChatWidgetSheetPreviewDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        ChatWidgetSheet(state = WidgetsViewState(true, WidgetItem.Type.CARD, StubWidget.manyCards.items))
    }
}

/**
 * Light-theme preview with the same state as the dark one; ChatWidgetPreview runs with its default
 * theme setting.
 */
@Preview
@Composable
private fun ChatWidgetSheetPreviewLight() {
    ChatWidgetPreview {
        ChatWidgetSheet(state = WidgetsViewState(true, WidgetItem.Type.CARD, StubWidget.manyCards.items))
    }
}
