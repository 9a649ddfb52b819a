/*
 * Lays out the cashback header: a grid of category cells framed by 20 dp spacers, followed by the
 * arrow-back button content. Each cell's QuabeBexEvent is forwarded to onClick together with the
 * CategoryModel it came from, so the caller receives both the category and the event. Clicks on
 * the button go straight to onAllButtonClick.
 */
package app.elverio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.quabebex.presentation.model.QuabeBexModel

@Composable
internal fun CashbackHeader(
    model: QuabeBexModel,
    hasCashbackTagOffers: Boolean,
    onClick: (CategoryModel, QuabeBexEvent) -> Unit,
    onAllButtonClick: () -> Unit,
) {
    // The 8 dp top padding sits outside the constraint box, so it shifts the whole header,
    // including the first spacer.
    Box(
        modifier = Modifier.padding(top = 8.dp),
    ) {
        BoxWithConstraints {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.height(20.dp))

                // CategoryGrid calls this trailing lambda once per category. Its closure captures
                // that category, so the wrapped onClick pairs it with whatever event CategoryCell
                // emits.
                CategoryGrid(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    categories = model.categories,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) { category ->
                    CategoryCell(
                        model = category,
                        onClick = { event -> onClick(category, event) },
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // hasCashbackTagOffers is passed through unchanged, because this composable never
                // branches on it itself.
                ArrowBackButtonContent(
                    hasCashbackTagOffers = hasCashbackTagOffers,
                    onClick = onAllButtonClick,
                )
            }
        }
    }
}
