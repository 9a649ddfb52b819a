/*
 * Shows savings products as a scrollable list of tappable cards in Jetpack Compose. BeltaTixList
 * lays out one OpenSavingsProductItem per entry in the data state and hands each the same
 * callback, so a tapped card sends its own product model back to the caller.
 */
package app.opensavings.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ui.cardselect.CardSelect
import paddings.plus
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductModel
import ru.telvoro.velvitia.presentation.model.BeltaTixState

@Composable
fun BeltaTixList(
    state: BeltaTixState.Data,
    modifier: Modifier,
    onEvent: (OpenSavingsProductModel) -> Unit
) {
    // Remembers the scroll position across recompositions for as long as this list stays in
    // composition.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.testTag("open_savings_lazylist_tag"),
        state = listState,
        // Navigation bar insets plus extra bottom spacing
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
            .plus(PaddingValues(bottom = 24.dp)),
    ) {
        // No key is given, so rows are tracked by position and any per-row state follows the index
        // if products are reordered.
        items(state.products) { product ->
            OpenSavingsProductItem(
                product = product,
                modifier = Modifier,
                onItemClick = onEvent,
            )
        }
    }
}

@Composable
internal fun OpenSavingsProductItem(
    product: OpenSavingsProductModel,
    modifier: Modifier,
    onItemClick: (OpenSavingsProductModel) -> Unit
) {
    // The card is never marked selected, so taps only report the product. Only top padding is
    // added, so each card has 8dp above it and none below.
    CardSelect(
        title = AnnotatedString(product.name),
        selected = false,
        modifier = modifier
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
            .testTag("open_savings_lazylist_item_tag"),
        icon = painterResource(product.iconRes),
        subtitle = {
            Text(text = product.description)
        },
        onClick = { onItemClick(product) }
    )
}
