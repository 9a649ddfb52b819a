/*
 * Draws one term group as a card: a title cell, then every widget in terms rendered through
 * insuranceActions.InsuranceWidget with a click callback bound to that widget. isLastItemInList
 * only switches the shape and bottom padding. TermGroups sets it for the final index alone.
 */
package insurance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ui.cell.TitleAndSubtitleContent
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.text.MaxLinesText
import theme.ColorTokens

/*
 * Renders a single term group card:
 * - container with background, rounded corners and bottom padding
 *   (the last group keeps only its top corners rounded and gets more padding)
 * - group title
 * - the group's widgets, rendered through InsuranceActions
 */
@Composable
fun TermGroup(
    title: String,
    terms: List<WidgetEntity>,
    insuranceActions: InsuranceActions,
    isLastItemInList: Boolean,
    onItemClick: (WidgetEntity) -> Unit,
) {
    // For three groups, the first two get all corners rounded and 12 dp bottom padding. The third
    // gets only its top corners rounded and 24 dp.
    val borderRadius = if (isLastItemInList) RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp) else RoundedCornerShape(20.dp)
    val bottomPadding = if (isLastItemInList) 24.dp else 12.dp

    // The shape is passed to background only, so the fill follows the corners but the children are
    // not clipped.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerA(), borderRadius)
            .padding(bottom = bottomPadding)
    ) {
        // Every group's title carries the same test tag, so tests see one node per group with that
        // tag.
        CellTitleComposables.cellTitle(
            TitleAndSubtitleContent(MaxLinesText(title)),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .testTag("group_title_tag")
        )

        // An empty terms list leaves a card with just the title.
        for (term in terms) {
            // Keyed on term and onItemClick, the same lambda instance is kept across
            // recompositions until either input changes.
            val onClick = remember(term, onItemClick) { { onItemClick(term) } }
            insuranceActions.InsuranceWidget(term, onClick)
        }
    }
}
