/*
 * Shows account widgets as a lazy vertical list, giving each row to WidgetItemRenderer in
 * account-widget mode and passing clicks on Action widgets back through onWidgetClick.
 */
package account.widget.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity

@Suppress("UNCHECKED_CAST")
@Composable
fun renderWidgets(
    modifier: Modifier,
    widgets: List<AccountWidgetEntity>,
    onWidgetClick: (AccountWidgetEntity.Action) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // A new renderer is built for each row, and the cast only widens the callback's parameter
        // type.
        items(widgets.size) { i ->
            WidgetItemRenderer(
                kind = 0,
                items = widgets,
                onWidgetClick = onWidgetClick as (Any?) -> Unit,
            ).invoke(this, i)
        }
    }
}
