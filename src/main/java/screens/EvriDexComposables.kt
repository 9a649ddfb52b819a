/*
 * Renders the EvriDex screen: EvriDexScreen reads the view model's state and hands it to
 * EvriDexContent along with the view model's perform as the single event sink. EvriDexContent
 * stacks a top bar, a lazy item list, a category breakdown preview and an embedded
 * transaction-list fragment. User actions such as back, opening a detail or exporting all travel
 * back up as EvriDexEvent values through onEvent.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import evridex.evriDexItems
import categorybreakdown.CategoryBreakdownPreview
import app.clickableicon.ViennaDefaultClickableIconModel
import app.producthistory.StringIds
import app.navbar.ViennaDefaults
import navbar.ViennaTopAppBarWithTexts
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexEvent
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import theme.ColorTokens
import app.resources8.ViennaIconIds
import evridex.EvriDexViewModel

@Composable
fun EvriDexScreen(viewModel: EvriDexViewModel) {
    // A null state returns before anything is drawn, so the screen stays empty until the view
    // model emits a value.
    val state = viewModel.state().collectAsState().value ?: return
    EvriDexContent(
        state = state,
        onEvent = viewModel::perform,
    )
}

@Composable
private fun EvriDexContent(
    state: EvriDexState,
    onEvent: (EvriDexEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorTokens.dynamicColorLowerA,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Back is not handled locally. It is sent as EvriDexEvent.Back so the view model decides
        // what navigation happens.
        ViennaTopAppBarWithTexts(
            modifier = Modifier
                .statusBarsPadding(),
            title = AnnotatedString(stringResource(StringIds.evridex_title)),
            navigationAction = ViennaDefaultClickableIconModel(
                null,
                null,
                {
                    onEvent(EvriDexEvent.Back)
                },
                painterResource(ViennaIconIds.vienna_icon_back),
            ),
            colors = ViennaDefaults.topAppBarStyle(ColorTokens.dynamicColorLowerA),
        )

        LazyColumn(
            contentPadding = PaddingValues(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 8.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // evriDexItems adds its entries from the same state and may send events through the
            // shared onEvent.
            evriDexItems(state, onEvent)
        }

        // Modifier order matters here. The first LowerC background shows only through the 8dp
        // bottom padding, beneath the LowerA rounded-bottom background. That makes the panel look
        // like a card sitting over the LowerC area of the transaction list below it.
        CategoryBreakdownPreview(
            null,
            false,
            false,
            state.expenseWidgetState,
            { onEvent(EvriDexEvent.OpenDetail(it)) },
            { onEvent(EvriDexEvent.Export(it)) },
            Modifier
                .fillMaxWidth()
                .background(
                    color = ColorTokens.dynamicColorLowerC,
                )
                .padding(bottom = 8.dp)
                .background(
                    color = ColorTokens.dynamicColorLowerA,
                    shape = RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp),
                )
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                ),
        )

        // This is called last so its weight(1f) gives the fragment whatever height remains after
        // the earlier children.
        categoryTransactions(
            category = state.selectedCategory,
        )
    }
}

@Composable
private fun ColumnScope.categoryTransactions(category: CategoryEntity,) {
    // The config reaches the fragment through a bundle under "ARG_CONFIG", so the fragment must
    // read that same key. Because the clip comes after the background, the fragment's content is
    // cut to rounded top corners and the LowerC background shows in those corners.
    val config = TransactionListConfig.EvriDex(category)
    // Hosts the transaction list fragment for the selected category.
    AndroidFragment<TransactionListFragment>(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .background(
                color = ColorTokens.dynamicColorLowerC,
            )
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        arguments = bundleOf("ARG_CONFIG" to config),
    )
}
