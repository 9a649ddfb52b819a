/*
 * Draws one row of a paged list for the item at a given position, and picks the row layout by
 * index. Index 0 draws appeal cards and 1 draws operation history. Index 2 draws a notification
 * feed made of date headers, notifications and filters. Any other index draws notification
 * history. Each branch casts the value that items.c returns for the position to its own item type.
 * A null value or an unmatched type draws nothing. One onClick receives clicks from every kind of
 * row.
 */
package app.cardless.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import appealcard.AppealCardContent
import fundhistory.DateSeparatorItem
import app.alleto.OperationCellItem
import fundhistory.showDateSeparator
import fundhistory.showOperationCell
import notificationhistory.NotificationRow
import app.bravitro.notifications.FilterItem
import app.bravitro.notifications.NotificationItem
import rublenotifications.RubleDateSeparatorItem
import rublenotificationsui.FilterItemRow
import rublenotificationsui.closeButton
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.digitalbublenotifications.presentation.ui.model.UiBraviTroNotificationItem
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem
import ru.telvoro.zalnozo.presentation.ui.history.OperationsItem
import text.AppText
import theme.ColorTokens
import theme.LocalViennaTypography

// Renders one paged list row; index selects which list the row belongs to
class LazyItemsRenderer(
    private val items: e8.a_2<*>,
    private val onClick: Function1<Any?, Unit>,
    private val index: Int,
) {
    /**
     * The lazy item scope is passed in because animateItemPlacement can only be called inside that
     * scope, hence the with(scope) blocks.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, position: Int) {
        when (index) {
            // The safe call skips the card when the element is null.
            0 -> {
                (items.c(position) as AppealModel?)?.let { AppealCardContent(it, onClick) }
            }
            1 -> {
                // Operation cells get the wrapped operation model. Date separators learn whether
                // they are first only from position == 0, so a separator at position 5 gets false.
                when (val element = items.c(position) as OperationsItem?) {
                    null -> { }
                    is OperationCellItem -> showOperationCell(
                        scope = scope,
                        model = element.operation,
                        onClick = onClick,
                    )
                    is DateSeparatorItem -> showDateSeparator(
                        scope = scope,
                        model = element,
                        isFirstItem = position == 0,
                    )
                }
            }
            2 -> {
                // Notification items that are not a date separator, a notification or a filter
                // fall through to the empty else branch.
                when (val element = items.c(position) as UiBraviTroNotificationItem?) {
                    is RubleDateSeparatorItem -> AppText(
                        text = element.date,
                        modifier = with(scope) {
                            // The top padding is 0dp at position 0 and 16dp elsewhere, so only the
                            // header at the very top sits flush.
                            Modifier.padding(
                                start = 16.dp,
                                top = if (position == 0) 0.dp else 16.dp,
                            ).animateItemPlacement()
                        },
                        color = ColorTokens.dynamicColorUpperP0(),
                        style = LocalViennaTypography.current.b1Regular,
                    )
                    is NotificationItem -> {
                        // Notifications use animated placement, so they move smoothly when rows
                        // above them are inserted or removed. Filter rows do not.
                        closeButton(
                            item = element,
                            modifier = with(scope) { Modifier.animateItemPlacement() },
                            onClick = onClick,
                        )
                    }
                    is FilterItem -> FilterItemRow(
                        item = element,
                        onClick = onClick,
                    )
                    else -> { }
                }
            }
            else -> {
                // This branch covers every index other than 0, 1 and 2, for example 3 or -1.
                when (val element = items.c(position) as UiNotificationItem?) {
                    null -> { }
                    is UiNotificationItem.DateSeparator -> AppText(
                        text = element.date,
                        modifier = with(scope) {
                            Modifier.padding(
                                start = 16.dp,
                                top = if (position == 0) 0.dp else 16.dp,
                            ).animateItemPlacement()
                        },
                        color = ColorTokens.dynamicColorUpperP0(),
                        style = LocalViennaTypography.current.b1Regular,
                    )
                    is UiNotificationItem.Notification -> {
                        NotificationRow(
                            modifier = with(scope) { Modifier.animateItemPlacement() },
                            notification = element,
                            onClick = onClick,
                        )
                    }
                }
            }
        }
    }
}
