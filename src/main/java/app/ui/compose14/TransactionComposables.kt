/*
 * Renders the transaction history category of search results as a header plus a list whose rows
 * are drawn by a composable the caller supplies. The list is cut to maxDisplayCount when the
 * show-all button is shown. Each row receives a SelectedResultModel with its position and
 * deeplink, plus the raw transaction model typed as Any.
 */
package app.ui.compose14

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import theme.ColorTokens
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.TransactionModel
import searchui.CategoryHeader
import searchui.sectionContainer

@Composable
fun TransactionSection(
    model: TransactionModel,
    onAllClick: (TransactionModel) -> Unit,
    contentItem: @Composable (SelectedResultModel, Any) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.sectionContainer(),
    ) {
        CategoryHeader(
            text = model.title,
            showAllButton = model.isShowAllButton,
            onAllClick = { onAllClick(model) },
        )
        TransactionList(
            model = model,
            contentItem = contentItem,
        )
    }
}

/**
 * Usable without the section header; backgroundColor defaults to the list background token.
 */
@Composable
fun TransactionList(
    model: TransactionModel,
    backgroundColor: Color = ColorTokens.listBackground,
    contentItem: @Composable (SelectedResultModel, Any) -> Unit,
) {
    // The same rule as the header's show-all button: e.g. 10 transactions with maxDisplayCount 4
    // and the button shown gives 4 rows.
    val transactions =
        if (model.isShowAllButton) {
            model.items.take(model.maxDisplayCount)
        } else {
            model.items
        }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier.background(
                color = backgroundColor,
                shape = RectangleShape,
            ),
    ) {
        // A missing deeplink becomes an empty string. Every row gets the fixed section name
        // HISTORY and an empty card name, so only the deeplink and position vary between rows.
        transactions.forEachIndexed { index, transaction ->
            val deeplink = transaction.model.deeplinkUrl ?: ""
            contentItem.invoke(
                SelectedResultModel(
                    deeplink = deeplink,
                    sectionName = "HISTORY",
                    cardName = "",
                    cardPosition = index,
                ),
                transaction.model,
            )
        }
    }
}
