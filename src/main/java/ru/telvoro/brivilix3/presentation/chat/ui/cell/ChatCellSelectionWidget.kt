/*
 * Renders a chat cell that offers the user a list of accounts or cards to choose from, built from
 * a SelectionWidgetBundle. The title and the show-all label come from isAccountsList. Only
 * bundle.visibleItems are drawn, each with corner shapes derived from its index. Taps on account
 * or card rows go straight to invokeWidgetActionClick with the current Context. The optional
 * show-all row instead reports two view events through onEvent, so the host can open a panel
 * holding the full item list; the previews below render StubWidget data sets in dark and default
 * themes.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.getWidgetCorners
import ru.telvoro.brivilix3.framework.extension.visibleItems
import ru.telvoro.brivilix3.framework.extension.isAccountsList
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemAccount
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemCard
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemShowAll
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.invokeWidgetActionClick
import ru.telvoro.brivilix3.presentation.chat.viewevent.WidgetsViewEvent
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget

/**
 * Отображает список счетов или карт в виде виджета
 *
 * @param [bundle] Виджет выбора счета или карты
 * @param [modifier] Модификатор Compose
 * @param [onEvent] Событие view
 */
@Composable
fun ChatCellSelectionWidget(
    bundle: SelectionWidgetBundle,
    modifier: Modifier = Modifier,
    onEvent: (MviView.ViewEvent) -> Unit = ::ignoreViewEvent,
) {
    // The Context is read once during composition and captured by the row click lambdas, because
    // LocalContext.current can only be read inside a composable and not inside onClick.
    val context = LocalContext.current

    // Rows are stacked with no spacing of their own; the 1.dp vertical padding on each row is what
    // leaves the thin gaps between the rounded backgrounds.
    Column(
        modifier = modifier
            .padding(vertical = 8.dp),
    ) {
        // Заголовок
        Text(
            text = if (bundle.isAccountsList) {
                // Used only when isAccountsList is true.
                stringResource(R.string.widget_select_account)
            } else {
                // Any bundle that is not an accounts list, whatever its items hold, gets the card
                // title.
                stringResource(R.string.widget_select_card)
            },
            modifier = Modifier
                .testTag("widget_item_title")
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = ColorTokens.titleText,
            style = LocalViennaTypography.current.title,
        )

        // Элементы виджета
        bundle.visibleItems.forEachIndexed { index, item ->
            when (item.widgetType) {
                // The index from forEachIndexed counts every visible item, including ones of other
                // types that render nothing in the else branch. Such items still take a position
                // in the corner calculation, which can leave the first or last drawn row without
                // the expected end rounding.
                WidgetItem.Type.ACCOUNT -> {
                    // Background and clip use the same getWidgetCorners shape, so the tap ripple
                    // stays inside the rounded outline. showMoreVisible is passed so the corners
                    // can take into account whether the show-all row follows the items.
                    WidgetListItemAccount(
                        item = item.asAccount(),
                        modifier = Modifier
                            .testTag("account_item")
                            .fillMaxWidth(1f)
                            .padding(vertical = 1.dp)
                            .background(
                                color = ColorTokens.surfaceSecondary,
                                shape = getWidgetCorners(index, bundle.visibleItems.size, bundle.showMoreVisible),
                            )
                            .clip(getWidgetCorners(index, bundle.visibleItems.size, bundle.showMoreVisible)),
                        colors = DefaultViennaSquircleColors(
                            ColorTokens.surfacePrimary,
                            ColorTokens.surfaceSecondary,
                            ColorTokens.textPrimary,
                            ColorTokens.textSecondary,
                        ),
                        onClick = { handleAccountItemClick(context, item) },
                    )
                }

                // Card rows repeat the account row's corner logic but pass no colors, and their
                // modifier has no fillMaxWidth, so the width is left to WidgetListItemCard.
                WidgetItem.Type.CARD -> {
                    // The item is converted with asCard() before being passed, so the row receives
                    // the card-specific model rather than the generic WidgetItem.
                    WidgetListItemCard(
                        item = item.asCard(),
                        modifier = Modifier
                            .testTag("card_item")
                            .padding(vertical = 1.dp)
                            .background(
                                color = ColorTokens.surfaceSecondary,
                                shape = getWidgetCorners(index, bundle.visibleItems.size, bundle.showMoreVisible),
                            )
                            .clip(getWidgetCorners(index, bundle.visibleItems.size, bundle.showMoreVisible)),
                        onClick = { handleCardItemClick(context, item) },
                    )
                }

                else -> {}
            }
        }

        // Кнопка отображения всех элементов виджета
        if (bundle.showMoreVisible) {
            // The show-all row takes its shape from getWidgetCorners as position visibleItems.size
            // - 1 of visibleItems.size, without the showMoreVisible flag, so it is shaped as the
            // final row. Its click calls refreshPanelContent. That function sends the full
            // bundle.items, not just the visible subset, as RefreshPanelContent, and then sends
            // ChangePanelVisibility(true), so the panel content is replaced before the panel is
            // shown.
            WidgetListItemShowAll(
                text = if (bundle.isAccountsList) {
                    // The label follows the same isAccountsList choice as the title, so the title
                    // and the button always name the same kind of item.
                    stringResource(R.string.widget_see_all_accounts)
                } else {
                    // Label for every bundle that is not an accounts list.
                    stringResource(R.string.widget_see_all_cards)
                },
                modifier = Modifier
                    .testTag("widget_all_item_title")
                    .fillMaxWidth(1f)
                    .padding(vertical = 1.dp)
                    .background(
                        color = ColorTokens.surfaceSecondary,
                        shape = getWidgetCorners(bundle.visibleItems.size - 1, bundle.visibleItems.size),
                    )
                    .clip(getWidgetCorners(bundle.visibleItems.size - 1, bundle.visibleItems.size))
                    .clickable(onClick = { refreshPanelContent(onEvent, bundle) }),
            )
        }
    }
}

/**
 * Игнорировать событие View
 *
 * @param [event] Событие View
 */
private fun ignoreViewEvent(event: MviView.ViewEvent) {
    // Ничего не делаем
}

/**
 * Обрабатывает нажатие на элемент списка счетов в виджете
 *
 * @param [context] Контекст приложения
 * @param [item] Данные элемента списка
 */
private fun handleAccountItemClick(context: Context, item: WidgetItem) {
    // The account click passes no event through onEvent. The action is resolved from the item by
    // invokeWidgetActionClick using the captured Context.
    invokeWidgetActionClick(context, item)
}

/**
 * Обрабатывает нажатие на элемент списка карт в виджете
 *
 * @param [context] Контекст приложения
 * @param [item] Данные элемента списка
 */
private fun handleCardItemClick(context: Context, item: WidgetItem) {
    // Same action path as the account click, so account and card rows differ only in how they are
    // drawn.
    invokeWidgetActionClick(context, item)
}

/**
 * Открывает панель для принудительного отображения списка элементов виджета
 *
 * @param [onEvent] Событие View
 * @param [bundle] Параметры виджета для отображения
 */
internal fun refreshPanelContent(
    onEvent: (MviView.ViewEvent) -> Unit,
    bundle: SelectionWidgetBundle,
) {
    // Обновляем содержимое панели
    onEvent(WidgetsViewEvent.RefreshPanelContent(bundle.items))

    // Принудительно отображаем панель
    onEvent(WidgetsViewEvent.ChangePanelVisibility(true))
}

/**
 * Each data set has a pair of previews. The Dark one passes isDarkTheme = true, and the Light one
 * relies on ChatWidgetPreview's default argument.
 */
@Preview
@Composable
private fun PreviewChatCellWidgetCardsFourDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        fourCardsPreview()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsFourLight() {
    ChatWidgetPreview {
        fourCardsPreviewAlt()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsManyDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        manyCardsPreview()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsManyLight() {
    ChatWidgetPreview {
        manyCardsPreviewAlt()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsSingleDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        singleCardPreview()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsSingleLight() {
    ChatWidgetPreview {
        singleCardPreviewAlt()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsThreeDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        threeCardsPreview()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsThreeLight() {
    ChatWidgetPreview {
        threeCardsPreviewAlt()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsTwoDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        twoCardsPreview()
    }
}

@Preview
@Composable
private fun PreviewChatCellWidgetCardsTwoLight() {
    ChatWidgetPreview {
        twoCardsPreviewAlt()
    }
}

// Preview bodies: the widget with StubWidget sample data; each Alt variant shows the same data set.

@Composable
private fun singleCardPreview() {
    // Called without onEvent, so the default ignoreViewEvent drops both events from a show-all tap
    // in the preview.
    ChatCellSelectionWidget(StubWidget.singleCard)
}

@Composable
private fun singleCardPreviewAlt() {
    ChatCellSelectionWidget(StubWidget.singleCard)
}

@Composable
private fun twoCardsPreview() {
    ChatCellSelectionWidget(StubWidget.twoCards)
}

@Composable
private fun twoCardsPreviewAlt() {
    ChatCellSelectionWidget(StubWidget.twoCards)
}

@Composable
private fun threeCardsPreview() {
    ChatCellSelectionWidget(StubWidget.threeCards)
}

@Composable
private fun threeCardsPreviewAlt() {
    ChatCellSelectionWidget(StubWidget.threeCards)
}

@Composable
private fun fourCardsPreview() {
    ChatCellSelectionWidget(StubWidget.fourCards)
}

@Composable
private fun fourCardsPreviewAlt() {
    ChatCellSelectionWidget(StubWidget.fourCards)
}

@Composable
private fun manyCardsPreview() {
    ChatCellSelectionWidget(StubWidget.manyCards)
}

@Composable
private fun manyCardsPreviewAlt() {
    // This is the largest StubWidget data set shown. Whether the show-all row appears here depends
    // only on the showMoreVisible value that this stub carries.
    ChatCellSelectionWidget(StubWidget.manyCards)
}
